package edu.dorledex.nsparc.mdes.enums

/**
 * Driver licence classes a job opening can require; [licenseClass] is the letter stored in
 * EmployerJob.reqDLClass.
 */
enum class LicenseClass(val licenseClass: Char) {
    R('R'),
    A('A'),
    B('B'),
    C('C'),
    D('D')
}
