/*
 * Lists the six role names, each prefixed ROLE_, as enum constants.
 */
package edu.dorledex.nsparc.mdes.models;

public enum Roles {

    ROLE_ADMIN,
    ROLE_STAFF,
    ROLE_NSPARC,
    ROLE_PARTICIPANT,
    ROLE_EMPLOYER,
    ROLE_USER;

}
