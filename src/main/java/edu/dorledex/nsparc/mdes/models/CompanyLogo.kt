package edu.dorledex.nsparc.mdes.models

import com.google.gson.annotations.Expose

/**
 * Data Class for a Company Logo
 * @param uuid The UUID
 * @param id The id for the Logo
 * @param logoId The Logo ID for the Logo
 * @param fileContent The file content for the Logo
 * @param originalFileName The fileName of the Logo
 * @param contentType The content type of the Logo
 * @param locationId The location id for the Logo
 * @param username The username of the employer the Logo belongs to
 * @param fileName The fileName of the picked image
 */
data class CompanyLogo(
        @Expose var uuid: String? = "",
        @Expose var id: String? = "",
        @Expose var logoId: String? = "",
        @Expose var fileContent: String? = "",
        @Expose var originalFileName: String? = "",
        @Expose var contentType: String? = "image/jpeg",
        @Expose var locationId: Long? = 0,
        @Expose var username: String? = null,
        @Expose var fileName: String? = null
)
