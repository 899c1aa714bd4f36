/*
 * Holds a fixed table of counties, each pairing a three-character zero-padded code with the
 * display name used when the constant is turned into text. The codes rise in step with the
 * alphabetical order of the constants, and toString is overridden so that any list or adapter
 * showing these constants shows the readable title.
 */
package edu.dorledex.nsparc.mdes.enums

/**
 * The code is kept as a String, so leading zeros survive. For example, ADAMS keeps "001" rather
 * than the number 1.
 */
enum class County( private val value:String, val title:String){

    ADAMS("001", "Adams"),
    ALCORN("003", "Alcorn"),
    AMITE("005", "Amite"),
    ATTALA("007", "Attala"),
    BENTON("009", "Benton"),
    BOLIVAR("011", "Bolivar"),
    CALHOUN("013", "Calhoun"),
    CARROLL("015", "Carroll"),
    CHICKASAW("017", "Chickasaw"),
    CHOCTAW("019", "Choctaw"),
    CLAIBORNE("021", "Claiborne"),
    CLARKE("023", "Clarke"),
    CLAY("025", "Clay"),
    COAHOMA("027", "Coahoma"),
    COPIAH("029", "Copiah"),
    COVINGTON("031", "Covington"),
    DESOTO("033", "DeSoto"),
    FORREST("035", "Forrest"),
    FRANKLIN("037", "Franklin"),
    GEORGE("039", "George"),
    GREENE("041", "Greene"),
    GRENADA("043", "Grenada"),
    HANCOCK("045", "Hancock"),
    HARRISON("047", "Harrison"),
    HINDS("049", "Hinds"),
    HOLMES("051", "Holmes"),
    HUMPHREYS("053", "Humphreys"),
    ISSAQUENA("055", "Issaquena"),
    ITAWAMBA("057", "Itawamba"),
    JACKSON("059", "Jackson"),
    JASPER("061", "Jasper"),
    JEFFERSON("063", "Jefferson"),
    JEFFERSON_DAVIS("065", "Jefferson Davis"),
    JONES("067", "Jones"),
    KEMPER("069", "Kemper"),
    LAFAYETTE("071", "Lafayette"),
    LAMAR("073", "Lamar"),
    LAUDERDALE("075", "Lauderdale"),
    LAWRENCE("077", "Lawrence"),
    LEAKE("079", "Leake"),
    LEE("081", "Lee"),
    LEFLORE("083", "Leflore"),
    LINCOLN("085", "Lincoln"),
    LOWNDES("087", "Lowndes"),
    MADISON("089", "Madison"),
    MARION("091", "Marion"),
    MARSHALL("093", "Marshall"),
    MONROE("095", "Monroe"),
    MONTGOMERY("097", "Montgomery"),
    NESHOBA("099", "Neshoba"),
    NEWTON("101", "Newton"),
    NOXUBEE("103", "Noxubee"),
    OKTIBBEHA("105", "Oktibbeha"),
    PANOLA("107", "Panola"),
    PEARL_RIVER("109", "Pearl River"),
    PERRY("111", "Perry"),
    PIKE("113", "Pike"),
    PONTOTOC("115", "Pontotoc"),
    PRENTISS("117", "Prentiss"),
    QUITMAN("119", "Quitman"),
    RANKIN("121", "Rankin"),
    SCOTT("123", "Scott"),
    SHARKEY("125", "Sharkey"),
    SIMPSON("127", "Simpson"),
    SMITH("129", "Smith"),
    STONE("131", "Stone"),
    SUNFLOWER("133", "Sunflower"),
    TALLAHATCHIE("135", "Tallahatchie"),
    TATE("137", "Tate"),
    TIPPAH("139", "Tippah"),
    TISHOMINGO("141", "Tishomingo"),
    TUNICA("143", "Tunica"),
    UNION("145", "Union"),
    WALTHALL("147", "Walthall"),
    WARREN("149", "Warren"),
    WASHINGTON("151", "Washington"),
    WAYNE("153", "Wayne"),
    WEBSTER("155", "Webster"),
    WILKINSON("157", "Wilkinson"),
    WINSTON("159", "Winston"),
    YALOBUSHA("161", "Yalobusha"),
    YAZOO("163", "Yazoo");

    /**
     * Returns the title so that UI widgets which render items through toString show names such as
     * "Jefferson Davis" instead of the constant name JEFFERSON_DAVIS. The constant name is still
     * available through name.
     */
    override fun toString(): String {
        return title
    }

}
