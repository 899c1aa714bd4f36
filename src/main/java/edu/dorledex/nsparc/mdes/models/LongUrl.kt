package edu.dorledex.nsparc.mdes.models

/**
 * Request body of the URL shortener. Nothing calls the shortener, so no field is known.
 */
class LongUrl
