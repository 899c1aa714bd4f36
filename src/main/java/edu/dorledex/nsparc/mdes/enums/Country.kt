/*
 * Lists the countries the app can store. Each constant carries three independent string literals:
 * value, the key that is stored; upperValue, an upper-case name; and lowerValue, the display name.
 * None of the three is computed from another, so editing one never updates the others. toString
 * returns lowerValue, so printing a constant shows the display name, while name still gives the
 * constant identifier. valueOf expects that identifier rather than value, so finding a constant
 * from a stored key means searching values() and comparing value.
 */
package edu.dorledex.nsparc.mdes.enums

/**
 * <h1>Country</h1>
 *
 * <p> This Enum class holds the stored value of each country
 * as well as its display names. </p>
 * <b>A)</b> The value of the enum is the stored key.
 * <b>B)</b> The upperValue of the enum is the upper-case name.
 * <b>C)</b> The lowerValue of the enum is the display name, returned by toString.
 *
 */
enum class Country( val value: String, val upperValue: String, val lowerValue: String ) {
    /**
     * US is declared ahead of the alphabetical run, so it has ordinal 0 and is the first element
     * of values() and entries. Any list built from them in declaration order starts with it.
     * Inserting a constant anywhere shifts the ordinal of every constant declared after it.
     */
    US("UNITED_STATES", "UNITED STATES", "United States"),
    AF("AFGHANISTAN", "AFGHANISTAN", "Afghanistan"),
    AX("ALAND_ISLANDS", "ALAND ISLANDS", "Aland Islands"),
    AL("ALBANIA", "ALBANIA", "Albania"),
    DZ("ALGERIA", "ALGERIA", "Algeria"),
    AS("AMERCAN_SAMOA", "AMERICAN SAMOA", "American Samoa"),
    /**
     * Declaration order is not strictly alphabetical by display name: Ascension Island sits
     * between American Samoa and Andorra. Code that needs a sorted list must sort, for example
     * with sortedBy { it.lowerValue }.
     */
    AC("ASCENSION_ISLAND", "ASCENSION ISLAND", "Ascension Island"),
    AD("ANDORRA", "ANDORRA", "Andorra"),
    AO("ANGOLA", "ANGOLA", "Angola"),
    AI("ANGUILLA", "ANGUILLA", "Anguilla"),
    AQ("ANTARCTICA", "ANTARCTICA", "Antarctica"),
    AG("ANTIGUA_BARBUDA", "ANTIGUA AND BARBUDA", "Antigua/Barbuda"),
    AR("ARGENTINA", "ARGENTINA", "Argentina"),
    AM("ARMENIA", "ARMENIA", "Armenia"),
    AW("ARUBA", "ARUBA", "Aruba"),
    AU("AUSTRALIA", "AUSTRALIA", "Australia"),
    AT("AUSTRIA", "AUSTRIA", "Austria"),
    AZ("AZERBAIJAN", "AZERBAIJAN", "Azerbaijan"),
    BS("BAHAMAS", "BAHAMAS", "Bahamas"),
    BH("BAHRAIN", "BAHRAIN", "Bahrain"),
    BD("BANGLADESH", "BANGLADESH", "Bangladesh"),
    BB("BARBADOS", "BARBADOS", "Barbados"),
    BY("BELARUS", "BELARUS", "Belarus"),
    BE("BELGIUM", "BELGIUM", "Belgium"),
    BZ("BELIZE", "BELIZE", "Belize"),
    BJ("BENIN", "BENIN", "Benin"),
    BM("BERMUDA", "BERMUDA", "Bermuda"),
    BT("BHUTAN", "BHUTAN", "Bhutan"),
    /**
     * upperValue is not always value with underscores turned into spaces. Here value is "BOLIVIA",
     * upperValue is the long "BOLIVIA, PLURINATIONAL STATE OF" and lowerValue is the short
     * "Bolivia". Matching on upperValue therefore needs the long form.
     */
    BO("BOLIVIA", "BOLIVIA, PLURINATIONAL STATE OF", "Bolivia"),
    BA("BOSNIA_HERZEGOVINA", "BOSNIA AND HERZEGOVINA", "Bosnia/Herzegovina"),
    BW("BOTSWANA", "BOTSWANA", "Botswana"),
    BV("BOUVET_ISLAND", "BOUVET ISLAND", "Bouvet Island"),
    BR("BRAZIL", "BRAZIL", "Brazil"),
    IO("BRITISH_INDIAN_OCEAN_TERRITORIES", "BRITISH INDIAN OCEAN TERRITORIES", "British Indian Ocean Territories"),
    BN("BRUNEI_DARUSSALAM", "BRUNEI DARUSSALAM", "Brunei Darussalam"),
    BG("BULGARIA", "BULGARIA", "Bulgaria"),
    BF("BURKINA_FASO", "BURKINA FASO", "Burkina Faso"),
    BI("BURUNDI", "BURUNDI", "Burundi"),
    KH("CAMBODIA", "CAMBODIA", "Cambodia"),
    CM("CAMEROON", "CAMEROON", "Cameroon"),
    CA("CANADA", "CANADA", "Canada"),
    CV("CAPE_VERDE", "CAPE VERDE", "Cape Verde"),
    KY("CAYMAN_ISLANDS", "CAYMAN ISLANDS", "Cayman Islands"),
    CF("CENTRAL_AFRICAN_REPUBLIC", "CENTRAL AFRICAN REPUBLIC", "Central African Republic"),
    TD("CHAD", "CHAD", "Chad"),
    CL("CHILE", "CHILE", "Chile"),
    CN("CHINA", "CHINA", "China"),
    CX("CHRISTMAS_ISLAND", "CHRISTMAS ISLAND", "Christmas Island"),
    CC("COCOS_KEELING_ISLANDS", "COCOS (KEELING) ISLANDS", "Cocos (Keeling) Islands"),
    CO("COLOMBIA", "COLOMBIA", "Colombia"),
    KM("COMOROS", "COMOROS", "Comoros"),
    CG("CONGO", "CONGO", "Congo"),
    CD("CONGO_DEMOCRATIC_REPUBLIC", "CONGO, THE DEMOCRATIC REPUBLIC OF THE", "Congo, Democratic Republic"),
    CK("COOK_ISLANDS", "COOK ISLANDS", "Cook Islands"),
    CR("COSTA_RICA", "COSTA RICA", "Costa Rica"),
    /**
     * Punctuation appears only in the display strings. The apostrophe and parentheses of "Cote
     * D'Ivoire (Ivory Coast)" are gone from the key "COTE_DIVOIRE_IVORY_COAST", and upperValue
     * keeps only "COTE D'IVOIRE", without the parenthesised part.
     */
    CI("COTE_DIVOIRE_IVORY_COAST", "COTE D'IVOIRE", "Cote D'Ivoire (Ivory Coast)"),
    HR("CROATIA_HRVATSKA", "CROATIA", "Croatia (Hrvatska)"),
    CU("CUBA", "CUBA", "Cuba"),
    CY("CYPRUS", "CYPRUS", "Cyprus"),
    CZ("CZECH_REPUBLIC", "CZECH REPUBLIC", "Czech Republic"),
    DK("DENMARK", "DENMARK", "Denmark"),
    DJ("DJIBOUTI", "DJIBOUTI", "Djibouti"),
    DM("DOMINICA", "DOMINICA", "Dominica"),
    DO("DOMINICAN_REPUBLIC", "DOMINICAN REPUBLIC", "Dominican Republic"),
    TP("EAST_TIMOR", "EAST TIMOR", "East Timor"),
    EC("ECUADOR", "ECUADOR", "Ecuador"),
    EG("EGYPT", "EGYPT", "Egypt"),
    SV("EL_SALVADOR", "EL SALVADOR", "El Salvador"),
    GQ("EQUATORIAL_GUINEA", "EQUATORIAL GUINEA", "Equatorial Guinea"),
    ER("ERITREA", "ERITREA", "Eritrea"),
    EE("ESTONIA", "ESTONIA", "Estonia"),
    ET("ETHIOPIA", "ETHIOPIA", "Ethiopia"),
    FK("FALKLAND_ISLANDS_MALVINAS", "FALKLAND ISLANDS (MALVINAS)", "Falkland Islands (Malvinas)"),
    FO("FAROE_ISLANDS", "FAROE ISLANDS", "Faroe Islands"),
    FJ("FIJI", "FIJI", "Fiji"),
    FI("FINLAND", "FINLAND", "Finland"),
    FR("FRANCE", "FRANCE", "France"),
    GF("FRENCH_GUIANA", "FRENCH GUIANA", "French Guiana"),
    PF("FRENCH_POLYNESIA", "FRENCH POLYNESIA", "French Polynesia"),
    TF("FRENCH_SOUTHERN_TERRITORIES", "FRENCH SOUTHERN TERRITORIES", "French Southern Territories"),
    GA("GABON", "GABON", "Gabon"),
    GM("GAMBIA", "GAMBIA", "Gambia"),
    GE("GEORGIA", "GEORGIA", "Georgia"),
    DE("GERMANY", "GERMANY", "Germany"),
    GH("GHANA", "GHANA", "Ghana"),
    GI("GIBRALTAR", "GIBRALTAR", "Gibraltar"),
    GR("GREECE", "GREECE", "Greece"),
    GL("GREENLAND", "GREENLAND", "Greenland"),
    GD("GRENADA", "GRENADA", "Grenada"),
    GP("GUADELOUPE", "GUADELOUPE", "Guadeloupe"),
    GU("GUAM", "GUAM", "Guam"),
    GT("GUATEMALA", "GUATEMALA", "Guatemala"),
    GN("GUINEA", "GUINEA", "Guinea"),
    GW("GUINEA_BISSAU", "GUINEA-BISSAU", "Guinea-Bissau"),
    GY("GUYANA", "GUYANA", "Guyana"),
    HT("HAITI", "HAITI", "Haiti"),
    HM("HEARD_MCDONALD_ISLANDS", "HEARD ISLAND AND MCDONALD ISLANDS", "Heard/McDonald Islands"),
    HN("HONDURAS", "HONDURAS", "Honduras"),
    HK("HONG_KONG", "HONG KONG", "Hong Kong"),
    HU("HUNGARY", "HUNGARY", "Hungary"),
    IS("ICELAND", "ICELAND", "Iceland"),
    IN("INDIA", "INDIA", "India"),
    ID("INDONESIA", "INDONESIA", "Indonesia"),
    IR("IRAN", "IRAN, ISLAMIC REPUBLIC OF", "Iran"),
    IQ("IRAQ", "IRAQ", "Iraq"),
    IE("IRELAND", "IRELAND", "Ireland"),
    IL("ISRAEL", "ISRAEL", "Israel"),
    IT("ITALY", "ITALY", "Italy"),
    JM("JAMAICA", "JAMAICA", "Jamaica"),
    JP("JAPAN", "JAPAN", "Japan"),
    JE("JERSEY", "JERSEY", "Jersey"),
    JO("JORDAN", "JORDAN", "Jordan"),
    KZ("KAZAKHSTAN", "KAZAKHSTAN", "Kazakhstan"),
    KE("KENYA", "KENYA", "Kenya"),
    KI("KIRIBATI", "KIRIBATI", "Kiribati"),
    /**
     * The key and lowerValue use the short "North Korea" form, while upperValue begins with
     * "KOREA,". Sorting by upperValue and sorting by lowerValue therefore place this constant in
     * different positions.
     */
    KP("NORTH_KOREA", "KOREA, DEMOCRATIC PEOPLE'S REPUBLIC OF", "North Korea"),
    KR("SOUTH_KOREA", "KOREA, REPUBLIC OF", "South Korea"),
    KW("KUWAIT", "KUWAIT", "Kuwait"),
    KG("KYRGYZSTAN", "KYRGYZSTAN", "Kyrgyzstan"),
    LA("LAOS", "LAO PEOPLE'S DEMOCRATIC REPUBLIC", "Laos"),
    LV("LATVIA", "LATVIA", "Latvia"),
    LB("LEBANON", "LEBANON", "Lebanon"),
    LS("LESOTHO", "LESOTHO", "Lesotho"),
    LR("LIBERIA", "LIBERIA", "Liberia"),
    LY("LIBYA", "LIBYA", "Libya"),
    LI("LIECHTENSTEIN", "LIECHTENSTEIN", "Liechtenstein"),
    LT("LITHUANIA", "LITHUANIA", "Lithuania"),
    LU("LUXEMBOURG", "LUXEMBOURG", "Luxembourg"),
    MO("MACAU", "MACAU", "Macau"),
    MK("MACEDONIA", "MACEDONIA, THE FORMER YUGOSLAV REPUBLIC OF", "Macedonia"),
    MG("MADAGASCAR", "MADAGASCAR", "Madagascar"),
    MW("MALAWI", "MALAWI", "Malawi"),
    MY("MALAYSIA", "MALAYSIA", "Malaysia"),
    MV("MALDIVES", "MALDIVES", "Maldives"),
    ML("MALI", "MALI", "Mali"),
    MT("MALTA", "MALTA", "Malta"),
    MH("MARSHALL_ISLANDS", "MARSHALL ISLANDS", "Marshall Islands"),
    MQ("MARTINIQUE", "MARTINIQUE", "Martinique"),
    MR("MAURITANIA", "MAURITANIA", "Mauritania"),
    MU("MAURITIUS", "MAURITIUS", "Mauritius"),
    YT("MAYOTTE", "MAYOTTE", "Mayotte"),
    MX("MEXICO", "MEXICO", "Mexico"),
    FM("MICRONESIA", "MICRONESIA, FEDERATED STATES OF", "Micronesia"),
    MD("MOLDOVA", "MOLDOVA, REPUBLIC OF", "Moldova"),
    MC("MONACO", "MONACO", "Monaco"),
    MN("MONGOLIA", "MONGOLIA", "Mongolia"),
    ME("MONTENEGRO", "MONTENEGRO", "Montenegro"),
    MS("MONTSERRAT", "MONTSERRAT", "Montserrat"),
    MA("MOROCCO", "MOROCCO", "Morocco"),
    MZ("MOZAMBIQUE", "MOZAMBIQUE", "Mozambique"),
    MM("MYANMAR", "MYANMAR", "Myanmar"),
    NA("NAMIBIA", "NAMIBIA", "Namibia"),
    NR("NAURU", "NAURU", "Nauru"),
    NP("NEPAL", "NEPAL", "Nepal"),
    NL("NETHERLANDS", "NETHERLANDS", "Netherlands"),
    AN("NETHERLANDS_ANTILLES", "NETHERLANDS ANTILLES", "Netherlands Antilles"),
    NC("NEW_CALEDONIA", "NEW CALEDONIA", "New Caledonia"),
    NZ("NEW_ZEALAND", "NEW ZEALAND", "New Zealand"),
    NI("NICARAGUA", "NICARAGUA", "Nicaragua"),
    NE("NIGER", "NIGER", "Niger"),
    NG("NIGERIA", "NIGERIA", "Nigeria"),
    NU("NIUE", "NIUE", "Niue"),
    NF("NORFOLK_ISLAND", "NORFOLK ISLAND", "Norfolk Island"),
    MP("NORTHERN_MARIANA_ISLANDS", "NORTHERN MARIANA ISLANDS", "Northern Mariana Islands"),
    NO("NORWAY", "NORWAY", "Norway"),
    OM("OMAN", "OMAN", "Oman"),
    PK("PAKISTAN", "PAKISTAN", "Pakistan"),
    PW("PALAU", "PALAU", "Palau"),
    PA("PANAMA", "PANAMA", "Panama"),
    PG("PAPUA_NEW_GUINEA", "PAPUA NEW GUINEA", "Papua New Guinea"),
    PY("PARAGUAY", "PARAGUAY", "Paraguay"),
    PE("PERU", "PERU", "Peru"),
    PH("PHILIPPINES", "PHILIPPINES", "Philippines"),
    PN("PITCAIRN", "PITCAIRN", "Pitcairn"),
    PL("POLAND", "POLAND", "Poland"),
    PT("PORTUGAL", "PORTUGAL", "Portugal"),
    PR("PUERTO_RICO", "PUERTO RICO", "Puerto Rico"),
    QA("QATAR", "QATAR", "Qatar"),
    RE("REUNION", "REUNION", "Reunion"),
    RO("ROMANIA", "ROMANIA", "Romania"),
    /**
     * The key and lowerValue follow the short name "Russia", while upperValue holds "RUSSIAN
     * FEDERATION", so a search on upperValue for "RUSSIA" finds nothing by equality.
     */
    RU("RUSSIA", "RUSSIAN FEDERATION", "Russia"),
    RW("RWANDA", "RWANDA", "Rwanda"),
    /**
     * The key uses the short prefix "ST_HELENA", while KN and LC spell "SAINT_" out. A stored key
     * therefore cannot be rebuilt by rewriting a display name; read it from the constant's value
     * instead.
     */
    SH("ST_HELENA", "SAINT HELENA, ASCENSION AND TRISTAN DA CUNHA", "Saint Helena"),
    KN("SAINT_KITTS_NEVIS", "SAINT KITTS AND NEVIS", "Saint Kitts/Nevis"),
    LC("SAINT_LUCIA", "SAINT LUCIA", "Saint Lucia"),
    PM("ST_PIERRE_MIQUELON", "SAINT PIERRE AND MIQUELON", "Saint Pierre/Miquelon"),
    VC("SAINT_VINCENT_GRENADINES", "SAINT VINCENT AND THE GRENADINES", "Saint Vincent/Grenadines"),
    WS("SAMOA", "SAMOA", "Samoa"),
    SM("SAN_MARINO", "SAN MARINO", "San Marino"),
    ST("SAO_TOME_PRINCIPE", "SAO TOME AND PRINCIPE", "Sao Tome/Principe"),
    SA("SAUDI_ARABIA", "SAUDI ARABIA", "Saudi Arabia"),
    SN("SENEGAL", "SENEGAL", "Senegal"),
    RS("SERBIA", "SERBIA", "Serbia"),
    SC("SEYCHELLES", "SEYCHELLES", "Seychelles"),
    SL("SIERRA_LEONA", "SIERRA LEONE", "Sierra Leone"),
    SG("SINGAPORE", "SINGAPORE", "Singapore"),
    /**
     * Here the names differ in wording, not just in case: lowerValue is "Slovak Republic" but
     * upperValue is "SLOVAKIA". A case-insensitive comparison of the two fields does not match.
     */
    SK("SLOVAK_REPUBLIC", "SLOVAKIA", "Slovak Republic"),
    SI("SLOVENIA", "SLOVENIA", "Slovenia"),
    SB("SOLOMON_ISLANDS", "SOLOMON ISLANDS", "Solomon Islands"),
    SO("SOMALIA", "SOMALIA", "Somalia"),
    ZA("SOUTH_AFRICA", "SOUTH AFRICA", "South Africa"),
    GS("SOUTH_GEORGIA_SANDWICH_ISLANDS", "SOUTH GEORGIA AND THE SOUTH SANDWICH ISLANDS", "South Georgia/Sandwich Islands"),
    /**
     * South Sudan is stored under Sudan's key "SUDAN", so a stored "SUDAN" cannot tell the two
     * apart. Lookups by value take the last match, which reads it back as Sudan.
     */
    SS("SUDAN", "SOUTH SUDAN", "South Sudan"),
    ES("SPAIN", "SPAIN", "Spain"),
    LK("SRI_LANKA", "SRI LANKA", "Sri Lanka"),
    /**
     * SD and SS both carry the value "SUDAN". values().filter { it.value == "SUDAN" } yields two
     * constants, SS then SD in declaration order, yet their upperValue and lowerValue still
     * differ.
     */
    SD("SUDAN", "SUDAN", "Sudan"),
    SR("SURINAME", "SURINAME", "Suriname"),
    SJ("SVALBARD_JAN_MAYEN_ISLANDS", "SVALBARD AND JAN MAYEN", "Svalbard/Jan Mayen Islands"),
    SZ("SWAZILAND", "SWAZILAND", "Swaziland"),
    SE("SWEDEN", "SWEDEN", "Sweden"),
    CH("SWITZERLAND", "SWITZERLAND", "Switzerland"),
    SY("SYRIA", "SYRIAN ARAB REPUBLIC", "Syria"),
    TW("TAIWAN", "TAIWAN, PROVINCE OF CHINA", "Taiwan"),
    TJ("TAJIKISTAN", "TAJIKISTAN", "Tajikistan"),
    TZ("TANZANIA", "TANZANIA, UNITED REPUBLIC OF", "Tanzania"),
    TH("THAILAND", "THAILAND", "Thailand"),
    TG("TOGO", "TOGO", "Togo"),
    TK("TOKELAU", "TOKELAU", "Tokelau"),
    TO("TONGA", "TONGA", "Tonga"),
    TT("TRINIDAD_TOBAGO", "TRINIDAD AND TOBAGO", "Trinidad/Tobago"),
    TN("TUNISIA", "TUNISIA", "Tunisia"),
    TR("TURKEY", "TURKEY", "Turkey"),
    TM("TURKMENISTAN", "TURKMENISTAN", "Turkmenistan"),
    TC("TURKS_CAICOS_ISLANDS", "TURKS AND CAICOS ISLANDS", "Turks/Caicos Islands"),
    TV("TUVALU", "TUVALU", "Tuvalu"),
    UG("UGANDA", "UGANDA", "Uganda"),
    UA("UKRAINE", "UKRAINE", "Ukraine"),
    AE("UNITED_ARAB_EMIRATES", "UNITED ARAB EMIRATES", "United Arab Emirates"),
    GB("UNITED_KINGDOM", "UNITED KINGDOM", "United Kingdom"),
    UM("US_MINOR_OUTLYING_ISLANDS", "UNITED STATES MINOR OUTLYING ISLANDS", "US Minor Outlying Islands"),
    UY("URUGUAY", "URUGUAY", "Uruguay"),
    UZ("UZBEKISTAN", "UZBEKISTAN", "Uzbekistan"),
    VU("VANUATU", "VANUATU", "Vanuatu"),
    VA("VATICAN_CITY_STATE", "HOLY SEE (VATICAN CITY STATE)", "Vatican City State"),
    VE("VENEZUELA", "VENEZUELA, BOLIVARIAN REPUBLIC OF", "Venezuela"),
    VN("VIET_NAM", "VIET NAM", "Viet Nam"),
    /**
     * The key spells "VIRGIN_ISLES_BRITISH" while upperValue reads "VIRGIN ISLANDS, BRITISH". This
     * is another pair where neither field can be derived from the other, and VI follows the same
     * pattern.
     */
    VG("VIRGIN_ISLES_BRITISH", "VIRGIN ISLANDS, BRITISH", "Virgin Islands (British)"),
    VI("VIRGIN_ISLES_US", "VIRGIN ISLANDS, U.S.", "Virgin Islands (U.S.)"),
    WF("WALLIS_FUTUNA_ISLANDS", "WALLIS AND FUTUNA", "Wallis/Futuna Islands"),
    EH("WESTERN_SAHARA", "WESTERN SAHARA", "Western Sahara"),
    YE("YEMEN", "YEMEN", "Yemen"),
    ZM("ZAMBIA", "ZAMBIA", "Zambia"),
    /**
     * The semicolon closes the constant list; Kotlin requires it here because a member
     * declaration, toString, follows.
     */
    ZW("ZIMBABWE", "ZIMBABWE", "Zimbabwe");

    /**
     * Every string conversion of a constant, such as a template "$c", println(c) or joinToString,
     * shows lowerValue; for CI that is "Cote D'Ivoire (Ivory Coast)". name still returns "CI", so
     * valueOf(c.name) round-trips, whereas valueOf(c.toString()) throws IllegalArgumentException.
     */
    override fun toString(): String {
        return this.lowerValue
    }
}
