/*
 * Fixed web addresses for agency portals, unemployment pages, labor law and safety pages, labor
 * market data, map directions and jobs training.
 */
package edu.dorledex.nsparc.mdes.constants;

public class Urls {
    public static final String WINGS_URL = "https://portal.agency.example";
    public static final String MDES_URL = "http://agency.example";
    public static final String MS_STATE_URL = "https://www.developer.example";

    public static final String MDES_UN_EMPLOYMENT_URL = "https://agency.example/unemployment-claims/";
    public static final String UNEMPLOYMENT_URL = "https://www.state-portal.example/labor/unemployment";

    public static final String LABOR_LAWS_URL = "https://www.state-portal.example/labor/laws";
    public static final String WORKERS_COMP_URL = "https://www.state-portal.example/labor/dwc";
    public static final String OIL_PUBLIC_SAFETY_URL = "https://www.state-portal.example/ops";

    public static final String LMI_URL = "https://www.labor-market.example/Default.aspx";

    /**
     * Ends at the empty daddr query parameter, so callers append the destination directly to
     * complete the request.
     */
    public static final String GOOGLE_MAPS_START_URL = "http://maps.google.com/maps?daddr=";

    public static final String CDLE_URL = "https://www.state-portal.example/labor/jobs-training";
}
