package edu.dorledex.nsparc.mdes.models

/**
 * Request body of mobilerapidresponseevent/search.json. Nothing calls that endpoint, so no field
 * is known.
 */
class RapidResponseRequest
