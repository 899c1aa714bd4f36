package edu.dorledex.nsparc.mdes.models

/**
 * Answer of the URL shortener. Nothing calls the shortener, so no field is known.
 */
class ShortenedUrlResponse
