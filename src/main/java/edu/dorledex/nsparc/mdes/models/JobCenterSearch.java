package edu.dorledex.nsparc.mdes.models;

/**
 * Request body of jobcenter/search.json. It carries no criteria, so it is sent as {} and asks for
 * every job centre.
 */
public class JobCenterSearch {
}
