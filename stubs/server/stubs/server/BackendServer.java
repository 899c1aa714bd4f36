/*
 * BackendServer: a stand-in replacement for the app's REST backend, which can't be had. Not app code.
 * A plain HTTP server (the JDK's com.sun.net.httpserver) on a free localhost port, seeded from a
 * JSON data file (see Store), answering every path the app calls through retrofit/SpurMobileOpenApi,
 * retrofit/SpurMobileSecureApi and versioncheck/api/RestApi, the way the app reads the answers:
 *  - POST bodies are the app's Gson JSON; replies are HTTP 200 {"error":false,"errors":[],
 *    "model"|"results"|"value": ...}; failures are 200 {"error":true,"errors":[{message,...}]};
 *    GET job/stats is a bare number and GET version/android plain text.
 *  - usertoken/create.json checks username and password and issues a token; secure paths accept only
 *    "Authorization: Basic base64(tokenName:tokenPass)" of an unexpired issued token, else HTTP 401
 *    (with the error envelope), which makes the app refresh an expired token.
 *  - Searches filter, sort and page the store by the request's fields; create, update and delete
 *    change the store. Nothing is canned: every reply is computed from the request and the store.
 * Start: new BackendServer(seedFile).start() returns the base URL ("http://127.0.0.1:PORT/"), to be
 * put into the app's "base_url" preference; or run main with the seed file path.
 */
package stubs.server;

import static stubs.server.Store.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class BackendServer {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Set<String> REFERRAL_RESULTS = Set.of("UN_RESULTED", "NO_SHOW", "CANCELED", "HIRED",
            "REFUSED_OFFER", "NOT_HIRED", "NOT_QUALIFIED", "FILLED_BY_EMPLOYER", "NEGATIVE_REFERRAL", "REFUSED_REFERRAL");
    private static final Set<String> JOBVITE_RESULTS = Set.of("PENDING", "UN_RESULTED", "ACCEPTED_INVITATION",
            "REFUSED_INVITATION", "REVOKED_BY_EMPLOYER", "RESULTED");
    private static final Set<String> ORDER_STATUSES = Set.of("OPEN", "REFERRED", "HOLD", "PLACED", "PENDING", "CLOSED");
    private static final Set<String> CITIZENSHIP = Set.of("UNITED_STATES_CITIZEN", "PERMANENT_RESIDENT",
            "WORK_AUTHORIZED_ALIEN", "NOT_ELIGIBLE_WORKER");
    private static final Set<String> COMPANY_SIZES = Set.of("EMPLOYEES_LESS_THAN_100", "EMPLOYEES_100_TO_499", "EMPLOYEES_500_OR_MORE");
    /** enums/EducationLevel names ranked by level. */
    private static final Map<String, Integer> EDU_RANK = ranks("ANY_EDUCATION_LEVEL:0 SOME_HIGH_SCHOOL:1 "
            + "HIGH_SCHOOL_DIPLOMA_GED:2 SOME_COLLEGE:3 OTHER_RECOGNIZED_CERT:3 OCCUPATIONAL_SKILLS_CERT:3 "
            + "ASSOCIATES_DEGREE:4 BACHELORS_DEGREE:5 MASTERS_DEGREE:6 SPECIALIZED_DEGREE:6 DOCTORATE_DEGREE:7");
    /** enums/HighestGradeCompleted names on the same scale. */
    private static final Map<String, Integer> GRADE_RANK = ranks("NONE_COMPLETED:0 FIRST_GRADE:1 SECOND_GRADE:1 "
            + "THIRD_GRADE:1 FOURTH_GRADE:1 FIFTH_GRADE:1 SIXTH_GRADE:1 SEVENTH_GRADE:1 EIGHTH_GRADE:1 NINTH_GRADE:1 "
            + "TENTH_GRADE:1 ELEVENTH_GRADE:1 TWELFTH_GRADE:1 HIGH_SCHOOL_DIPLOMA:2 GENERAL_EQUIVALENCY_DEGREE:2 "
            + "CERT_ATTENDENCE_COMPLETION:3 ONE_YEAR_COLLEGE:3 TWO_YEARS_COLLEGE:3 THREE_YEARS_COLLEGE:3 "
            + "OTHER_POST_SECONDARY:3 OCCUPATIONAL_SKILLS_CERT:3 ASSOCIATES_DEGREE:4 BACHELORS_DEGREE:5 "
            + "EDUCATION_BEYOND_BACHELORS:5 MASTERS_DEGREE:6 OTHER_PROFESSIONAL_DEGREE:6 DOCTORATE_DEGREE:7");
    private static final Pattern USERNAME = Pattern.compile("[a-zA-Z][a-zA-Z0-9.@]{5,29}");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[a-zA-Z]{2,}");
    private static final int MAX_LOGIN_FAILURES = 5, MAX_DOCUMENTS = 21;

    private final Store s;
    private final Map<String, Route> routes = new HashMap<>();
    /** tokenName -> {tokenPass, username, expires}. */
    private final Map<String, String[]> tokens = new HashMap<>();
    private final Map<String, Integer> failures = new HashMap<>();
    private HttpServer http;
    private static final Map<String, BackendServer> RUNNING = new java.util.concurrent.ConcurrentHashMap<>();

    public BackendServer(String seedFile) throws IOException {
        this(Path.of(seedFile));
    }

    public BackendServer(Path seedFile) throws IOException {
        s = new Store(seedFile);
        registerRoutes();
    }

    /** Starts on a free localhost port and returns the base URL, ending in "/". */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        RUNNING.put(baseUrl(), this);
        return baseUrl();
    }

    /** Test support: the server started at baseUrl, whose settings a test may change with set(). */
    public static BackendServer at(String baseUrl) {
        return RUNNING.get(baseUrl);
    }

    /** Test support: sets a setting of the store (e.g. "version", which version/android answers); null removes it. */
    public void set(String key, String value) {
        synchronized (s) {
            if (value == null) s.settings.remove(key);
            else s.settings.addProperty(key, value);
        }
    }

    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new BackendServer(args.length > 0 ? args[0] : "stubs/server/seed.json").start());
    }

    // ---- HTTP, routing, auth, envelope --------------------------------------------------------

    private interface Handler {
        Object handle(Req r);
    }

    private record Route(String method, boolean secure, Handler handler) {}

    /** A request: path remainder after a "prefix/*" route, parsed body, signed-in user or null. */
    private record Req(String rest, JsonElement body, JsonObject user) {}

    private static final class Fail extends RuntimeException {
        final int status;
        final String field;

        Fail(int status, String field, String message) {
            super(message);
            this.status = status;
            this.field = field;
        }
    }

    private static Fail fail(String message) {
        return new Fail(200, null, message);
    }

    private static Fail invalid(String field, String message) {
        return new Fail(200, field, message);
    }

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (s) {
                out = dispatch(ex.getRequestMethod(), path, text, ex.getRequestHeaders().getFirst("Authorization"));
            }
        } catch (Fail f) {
            status = f.status;
            out = error(f.field, f.getMessage());
        } catch (RuntimeException e) {
            out = error(null, "Server error: " + e);
        }
        boolean isJson = out instanceof JsonElement;
        byte[] bytes = (isJson ? GSON.toJson((JsonElement) out) : out.toString()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", isJson ? "application/json; charset=UTF-8" : "text/plain; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
        ex.close();
    }

    private Object dispatch(String method, String path, String text, String authorization) {
        Route route = routes.get(path);
        String rest = null;
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            String key = e.getKey();
            if (route == null && key.endsWith("*") && path.startsWith(key.substring(0, key.length() - 1))) {
                route = e.getValue();
                rest = path.substring(key.length() - 1);
            }
        }
        if (route == null) throw new Fail(404, null, "No such endpoint: " + path);
        if (!route.method.equals(method)) throw new Fail(405, null, method + " is not allowed on " + path);
        JsonObject user = authUser(authorization);
        if (route.secure && user == null) throw new Fail(401, null, "Unauthorized.");
        JsonElement body;
        try {
            body = text.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(text);
        } catch (JsonParseException e) {
            throw fail("Malformed JSON body.");
        }
        return route.handler.handle(new Req(rest, body, user));
    }

    /** The user of a valid, unexpired "Basic base64(tokenName:tokenPass)" header, or null. */
    private JsonObject authUser(String header) {
        if (header == null || !header.startsWith("Basic ")) return null;
        String pair;
        try {
            pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.ISO_8859_1);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = pair.indexOf(':');
        String[] token = colon < 0 ? null : tokens.get(pair.substring(0, colon));
        if (token == null || !token[0].equals(pair.substring(colon + 1)) || Long.parseLong(token[2]) < System.currentTimeMillis()) {
            return null;
        }
        return s.find("users", "username", token[1]);
    }

    static JsonObject ok(String key, JsonElement payload) {
        JsonObject o = json("error", false, "errors", new JsonArray());
        if (key != null) o.add(key, payload == null ? JsonNull.INSTANCE : payload);
        return o;
    }

    static JsonObject model(JsonElement m) {
        return ok("model", m);
    }

    static JsonObject error(String field, String message) {
        JsonArray errors = new JsonArray();
        errors.add(json("serializableErrorType", field == null ? "GLOBAL" : "FIELD", "binding", field, "message", message));
        return json("error", true, "errors", errors);
    }

    /** "results": one page of items (pages count from 1; maxPerPage 0 means all). */
    static JsonObject page(List<JsonObject> items, long pageNumber, long maxPerPage, JsonObject search) {
        int total = items.size();
        long max = maxPerPage > 0 ? maxPerPage : Math.max(total, 1);
        long pageNo = Math.max(pageNumber, 1);
        JsonArray list = new JsonArray();
        for (long i = (pageNo - 1) * max; i < Math.min(total, pageNo * max); i++) list.add(items.get((int) i));
        return ok("results", json("resultsList", list, "totalCount", total, "pageCount", (total + max - 1) / max,
                "pageNumber", pageNo, "maxPerPage", max, "search", search));
    }

    /** The "search" echo of a page: the request plus its paging, as PageSearchList/ApplicantSearch read it. */
    private static JsonObject searchEcho(JsonObject q, long page, long max) {
        JsonObject echo = merge(new JsonObject(), q, "order", "searchType");
        echo.add("dSearch", json("id", "", "maxPerPage", max, "page", page));
        echo.addProperty("id", "");
        echo.addProperty("page", page);
        echo.addProperty("maxPerPage", max);
        return echo;
    }

    private static Map<String, Integer> ranks(String spec) {
        Map<String, Integer> m = new HashMap<>();
        for (String p : spec.split(" ")) m.put(p.split(":")[0], Integer.parseInt(p.split(":")[1]));
        return m;
    }

    /** A bare JSON string/number body, or the zip/id/first plain value of an object body. */
    private static String bodyString(Req r) {
        if (r.body.isJsonPrimitive()) return r.body.getAsString();
        for (String k : List.of("zip", "zipCode", "zipcode", "id")) if (has(str(obj(r.body), k))) return str(obj(r.body), k);
        for (Map.Entry<String, JsonElement> e : obj(r.body).entrySet()) {
            if (e.getValue().isJsonPrimitive()) return e.getValue().getAsString();
        }
        return null;
    }

    private static String token(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private void open(String path, Handler h) {
        routes.put(path, new Route("POST", false, h));
    }

    private void secure(String path, Handler h) {
        routes.put(path, new Route("POST", true, h));
    }

    private void get(String path, Handler h) {
        routes.put(path, new Route("GET", false, h));
    }

    private void registerRoutes() {
        get("version/android", r -> {
            if (!s.settings.has("version")) throw new Fail(503, null, "The version is not available.");
            return s.settings.get("version").getAsString();
        });
        get("mdes/*", this::passwordPolicy);
        get("job/stats", r -> new JsonPrimitive(jobsView(false).size()));
        get("jobPublic/view/*", r -> countJobEvent(r, "views"));
        get("jobPublic/howToApply/*", r -> countJobEvent(r, "howToApplyViews"));
        open("usertoken/create.json", this::tokenCreate);
        open("participantregistration/create.json", this::registrationCreate);
        open("jobPublic/search.json", r -> jobSearch(r, false));
        secure("job/search.json", r -> jobSearch(r, true));
        open("jobcenter/search.json", this::jobCenterSearch);
        open("zipcode/search.json", this::zipCodeSearch);
        open("jobfair/search.json", this::jobFairSearch);
        open("feedback/create.json", this::feedbackCreate);
        get("feedback/search.json", r -> page(s.all("feedback"), 1, 0, null));
        open("employerprofilepage/retrieve.json", this::employerPage);
        open("jobopening/retrieve.json", this::jobOpeningRetrieve);
        open("companyLogo/search.json", this::logoSearch);
        secure("companyLogo/create.json", r -> logoSave(r, true));
        secure("companyLogo/update.json", r -> logoSave(r, false));
        secure("companyLogo/delete.json", this::logoDelete);
        secure("participantprofile/retrieve.json", this::profileRetrieve);
        secure("participantprofile/update.json", this::profileUpdate);
        secure("participantexperience/search.json", this::experienceSearch);
        secure("participantexperience/create.json", r -> experienceSave(r, true));
        secure("participantexperience/update.json", r -> experienceSave(r, false));
        secure("participantexperience/delete.json", this::experienceDelete);
        secure("jobreferral/search.json", this::referralSearch);
        secure("jobreferral/create.json", this::referralCreate);
        secure("employeruserprofile/search.json", this::employerUserSearch);
        secure("employeruserprofile/create.json", this::employerUserCreate);
        secure("employerprofile/search.json", this::employerProfileSearch);
        secure("employerprofile/update.json", this::employerProfileUpdate);
        secure("employerprofile/create.json", this::employerProfileCreate);
        secure("jobopening/search.json", this::jobOpeningSearch);
        secure("jobopening/create.json", r -> jobOpeningSave(r, true));
        secure("jobopening/update.json", r -> jobOpeningSave(r, false));
        secure("applicant/search.json", this::applicantSearch);
        secure("applicant/update.json", this::applicantUpdate);
        secure("jobcandidate/search.json", this::candidateSearch);
        secure("jobcandidate/retrieve.json", this::candidateRetrieve);
        secure("jobvite/search.json", this::jobViteSearch);
        secure("jobvite/create.json", this::jobViteCreate);
        secure("jobvite/update.json", this::jobViteUpdate);
        secure("mobiledocument/search.json", this::documentSearch);
        secure("mobiledocument/create.json", r -> documentSave(r, true));
        secure("mobiledocument/update.json", r -> documentSave(r, false));
        secure("mobiledocument/delete.json", this::documentDelete);
        secure("tool/search.json", this::toolSearch);
        secure("naics/search.json", r -> codeSearch(r, "naics", "BY_NAICS_CODES", "naicsCodes", "naicsCode", "naicsTitle"));
        secure("cip/search.json", r -> codeSearch(r, "cips", "BY_CIP_CODES", "cipCodes", "cipCode", "majorTitle"));
        secure("mobilerapidresponseevent/search.json", r -> page(s.all("rapidResponseEvents"), 1, 0, null));
        secure("mobilerapidresponseevent/retrieve.json", this::rapidResponseRetrieve);
    }

    // ---- who is asking ------------------------------------------------------------------------

    private static boolean isEmployer(JsonObject user) {
        return strings(user, "roles").contains("ROLE_EMPLOYER");
    }

    private JsonObject participant(Req r) {
        if (r.user == null || isEmployer(r.user) || s.find("participantProfiles", "id", str(r.user, "participantId")) == null) {
            throw fail("Access denied: a job seeker account is required.");
        }
        return r.user;
    }

    private JsonObject profileOf(JsonObject user) {
        return user == null ? null : s.find("participantProfiles", "id", str(user, "participantId"));
    }

    private JsonObject employerUser(Req r) {
        if (r.user == null || !isEmployer(r.user)) throw fail("Access denied: an employer account is required.");
        return r.user;
    }

    /** An employer user allowed to change data (not EMPLOYER_VIEW_ONLY). */
    private JsonObject employerEditor(Req r) {
        JsonObject u = employerUser(r);
        if ("EMPLOYER_VIEW_ONLY".equalsIgnoreCase(str(u, "role"))) throw fail("Access denied: this account can only view.");
        return u;
    }

    /** A user of the same employer as u, by username (blank means u). */
    private JsonObject colleague(JsonObject u, String username) {
        if (!has(username)) return u;
        JsonObject other = s.find("users", "username", username);
        if (other == null || !str(u, "employerId").equals(str(other, "employerId"))) throw fail("Access denied: unknown employer user " + username + ".");
        return other;
    }

    // ---- version, password policy, auth, registration -----------------------------------------

    private Object passwordPolicy(Req r) {
        if (!r.rest.matches("[^/]+/passwordpolicy/passwordpolicy\\.txt\\s*")) throw new Fail(404, null, "No such file: mdes/" + r.rest);
        return s.settings.get("passwordPolicy").getAsString();
    }

    private Object tokenCreate(Req r) {
        JsonObject q = obj(r.body);
        String username = str(q, "username");
        JsonObject user = s.find("users", "username", username);
        if (user == null || !has(str(user, "password"))) throw fail("Authentication failed.");
        int failed = failures.getOrDefault(str(user, "username"), 0);
        if (failed >= MAX_LOGIN_FAILURES) throw fail("Authentication failed. locked:true");
        if (!str(user, "password").equals(str(q, "password"))) {
            failures.put(str(user, "username"), failed + 1);
            throw fail(failed + 1 >= MAX_LOGIN_FAILURES ? "Authentication failed. locked:true" : "Authentication failed.");
        }
        failures.remove(str(user, "username"));
        String name = token(12), pass = token(24);
        long expires = System.currentTimeMillis() + (s.settings.has("tokenMinutes") ? s.settings.get("tokenMinutes").getAsLong() : 60) * 60_000L;
        tokens.put(name, new String[] {pass, str(user, "username"), Long.toString(expires)});
        long now = System.currentTimeMillis();
        user.addProperty("dateLastLogin", now);
        JsonObject candidate = s.find("candidates", "id", str(user, "participantId"));
        if (candidate != null) candidate.addProperty("dateLastLogin", now);
        JsonArray roles = new JsonArray();
        for (String role : strings(user, "roles")) roles.add(json("role", role));
        return model(json("username", str(user, "username"), "tokenName", name, "tokenPass", pass, "expires", expires, "roles", roles));
    }

    private Object registrationCreate(Req r) {
        JsonObject q = obj(r.body);
        String id = str(q, "id"), password = str(q, "password");
        if (id == null || !USERNAME.matcher(id).matches()) throw invalid("id", "The user name must be 6 to 30 letters, digits, '.' or '@', starting with a letter.");
        if (s.find("users", "username", id) != null) throw invalid("id", "The user name " + id + " is already taken.");
        if (password == null || password.length() < 8 || !password.matches(".*[A-Za-z].*") || !password.matches(".*[0-9].*")) {
            throw invalid("password", "The password must have at least 8 characters, with letters and digits.");
        }
        for (String f : List.of("firstName", "lastName", "dateOfbirth", "securityQuestion")) if (!has(str(q, f))) throw invalid(f, f + " is required.");
        String answer = str(q, "securityAnswer");
        if (answer == null || answer.trim().length() < 2 || answer.length() > 30) throw invalid("securityAnswer", "The security answer must have 2 to 30 characters.");
        toMillis(q, "dateOfbirth");
        String participantId = Long.toString(Math.max(Math.max(s.nextId("participantProfiles", "id"), s.nextId("candidates", "id")), 1001));
        s.all("users").add(json("username", id, "password", password, "roles", List.of("ROLE_PARTICIPANT"), "participantId", participantId,
                "securityQuestion", str(q, "securityQuestion"), "securityAnswer", answer));
        s.all("participantProfiles").add(json("id", participantId, "username", id, "firstName", str(q, "firstName"),
                "middleInitial", str(q, "middleInitial"), "lastName", str(q, "lastName"), "dateOfBirth", str(q, "dateOfbirth"),
                "canContactBySms", false, "canContactByEmail", false, "completedProfile", false));
        return model(merge(new JsonObject(), q, "password", "securityAnswer"));
    }

    // ---- jobs -----------------------------------------------------------------------------------

    /** Every public job: the seeded ones plus the employers' job openings, all or only the OPEN ones. */
    private List<JsonObject> jobsView(boolean all) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : s.all("jobs")) out.add(j.deepCopy());
        for (JsonObject o : s.all("jobOpenings")) out.add(openingAsJob(openingView(o)));
        if (!all) out.removeIf(j -> !"OPEN".equals(str(j, "jobStatus")));
        return out;
    }

    private JsonObject findJob(String jobSourceId) {
        for (JsonObject j : jobsView(false)) if (jobSourceId != null && jobSourceId.equals(str(j, "jobSourceId"))) return j;
        return null;
    }

    private double[] zipPoint(String zip) {
        JsonObject z = zip == null ? null : s.find("zipCodes", "zipCode", zip.length() > 5 ? zip.substring(0, 5) : zip);
        return z == null ? null : new double[] {dbl(z, "latitude"), dbl(z, "longitude")};
    }

    /** An opening as openingView sends it (with its zip code's point), as a public job. */
    private JsonObject openingAsJob(JsonObject o) {
        String edu = str(o, "reqsEduLevel");
        long opened = lng(o, "dateOrderOpen") > 0 ? lng(o, "dateOrderOpen") : lng(o, "dateOrderCreated");
        return json("id", lng(o, "id"), "jobSource", "SPB", "jobSourceId", str(o, "id"), "dateJobOrder", opened, "vetReleaseDate", opened,
                "dateOrderClose", lng(o, "dateOrderClose"), "state", code("stateCodes", str(o, "otherLocationState")), "city", str(o, "otherLocationCity"),
                "zipCode", str(o, "otherLocationZipcode"), "county", str(o, "otherLocationCounty"), "country", code("countryCodes", str(o, "otherLocationCountry")),
                "province", str(o, "otherLocationProvince"), "lat", dbl(o, "lat"), "lon", dbl(o, "lon"),
                "minimumPay", dbl(o, "minimumPay"), "maximumPay", dbl(o, "maximumPay"), "requiredEducation", edu,
                "osocCode", str(o, "osocCode"), "description", str(o, "jobDescription"),
                "url", has(str(o, "externalLink")) ? str(o, "externalLink") : str(location(lng(o, "locationId")), "primaryUrl"),
                "employerName", str(o, "employerName"), "jobTitle", str(o, "jobTitle"), "jobStatus", str(o, "jobOrderStatus"),
                "employerId", (int) lng(o, "employerId"), "hasCustomQuestion", !arr(o, "customScreeningQuestions").isEmpty(),
                "applyOnline", bool(o, "allowOnlineApplications"), "applyOnlineAddress", str(o, "externalLink"),
                "applyByEmail", has(str(o, "contactEmailAddress")), "applyByEmailAddress", str(o, "contactEmailAddress"),
                "applyByPhone", bool(o, "callForInterview"), "applyByPhoneNumber", str(o, "contactPhoneNumber"),
                "blockerEdLevel", edu != null && EDU_RANK.getOrDefault(edu, 0) > 0, "blockerDl", bool(o, "needDriversLicense"),
                "blockerSkills", bool(o, "reqsTools"), "skills", strings(o, "tools"));
    }

    /** The short code that job listings carry for a stored state or country key (settings' stateCodes, countryCodes). */
    private String code(String table, String key) {
        JsonObject codes = obj(s.settings.get(table));
        return key != null && codes.has(key) ? codes.get(key).getAsString() : key;
    }

    /** Adds what the signed-in job seeker sees: referred flag, gap scores, blockers. */
    private void personalize(JsonObject job, JsonObject user) {
        JsonObject profile = profileOf(user);
        String username = str(user, "username"), osoc = str(job, "osocCode");
        List<JsonObject> exps = s.where("experiences", e -> username.equalsIgnoreCase(str(e, "participantName")));
        boolean referred = !s.where("referrals", f -> username.equalsIgnoreCase(str(f, "participantUserName"))
                && str(job, "jobSourceId").equals(str(f, "jobSourceId"))).isEmpty();
        boolean matched = has(osoc) && exps.stream().anyMatch(e -> strings(e, "osocs").contains(osoc));
        int need = EDU_RANK.getOrDefault(str(job, "requiredEducation"), 0);
        int have = GRADE_RANK.getOrDefault(str(profile, "highestGrade"), 0);
        float eduGap = have >= need ? 0 : Math.min(100, (need - have) * 25);
        float expGap = !has(osoc) || matched ? 0 : 100;
        Set<String> tools = new HashSet<>();
        exps.forEach(e -> tools.addAll(strings(e, "tools")));
        List<String> skills = strings(job, "skills");
        long missing = skills.stream().filter(t -> !tools.contains(t)).count();
        float skillGap = skills.isEmpty() ? 0 : 100f * missing / skills.size();
        merge(job, json("reffered", referred, "participantMatched", matched, "eduGap", eduGap, "expGap", expGap,
                "skillGap", skillGap, "gapScore", (eduGap + expGap + skillGap) / 3,
                "eduGapMsg", eduGap > 0 ? "This job asks for more education than your profile shows." : "Your education meets this job.",
                "expGapMsg", expGap > 0 ? "None of your work experiences has this job's occupation code." : "Your experience matches this job.",
                "skillGapMsg", missing > 0 ? missing + " of " + skills.size() + " tools this job asks for are not in your experiences." : "You have the tools this job asks for.",
                "blockedEdLevel", bool(job, "blockerEdLevel") && eduGap > 0, "blockedExperience", bool(job, "blockerExperience") && expGap > 0,
                "blockedSkills", bool(job, "blockerSkills") && skillGap > 0,
                "blockedDl", bool(job, "blockerDl") && !bool(profile, "haveDriversLicense")));
    }

    /** Center of a search: the zip code's point when "location" is given, else lat/lon (0,0 means none). */
    private double[] center(JsonObject q) {
        double[] p = zipPoint(str(q, "location"));
        if (p != null) return p;
        return dbl(q, "lat") == 0 && dbl(q, "lon") == 0 ? null : new double[] {dbl(q, "lat"), dbl(q, "lon")};
    }

    private Object jobSearch(Req r, boolean signedIn) {
        JsonObject q = obj(r.body);
        boolean byIds = "BY_IDS".equals(str(q, "searchType"));
        List<String> ids = strings(q, "ids");
        String employerId = str(q, "employerId");
        double[] c = center(q);
        double radius = dbl(q, "radius");
        List<JsonObject> hits = new ArrayList<>();
        // Asked ids come back whatever their status (a closed favourite shows as expired); keyword and employer lists show open jobs.
        for (JsonObject j : jobsView(byIds && !has(employerId))) {
            if (c != null) j.addProperty("distance", miles(c[0], c[1], dbl(j, "lat"), dbl(j, "lon")));
            if (byIds) {
                if (has(employerId) ? !employerId.equals(str(j, "employerId")) : !ids.contains(str(j, "jobSourceId"))) continue;
            } else {
                if (!matchesWords(j, str(q, "keyword"), "jobTitle", "description", "employerName", "city", "osocCode")) continue;
                if (c != null && radius > 0 && dbl(j, "distance") > radius) continue;
            }
            if (signedIn && !isEmployer(r.user) && profileOf(r.user) != null) personalize(j, r.user);
            hits.add(j);
        }
        Comparator<JsonObject> order = Comparator.comparingLong(j -> -lng(j, "dateJobOrder"));
        JsonObject sort = obj(q.get("order"));
        if (!sort.keySet().isEmpty()) {
            String key = sort.keySet().iterator().next();
            String field = "createDate".equals(key) ? "dateJobOrder" : key;
            order = Comparator.comparingDouble(j -> dbl(j, field));
            if ("DESC".equalsIgnoreCase(str(sort, key))) order = order.reversed();
        }
        hits.sort(order);
        return page(hits, lng(q, "page"), lng(q, "maxPerPage"), null);
    }

    private Object countJobEvent(Req r, String counter) {
        JsonObject job = s.find("jobs", "jobSourceId", r.rest);
        if (job == null) job = s.find("jobOpenings", "id", r.rest);
        if (job == null) throw new Fail(404, null, "No job " + r.rest + ".");
        job.addProperty(counter, lng(job, counter) + 1);
        return ok("value", new JsonPrimitive(str(job, counter)));
    }

    // ---- job centres, zip codes, job fairs, feedback --------------------------------------------

    private Object jobCenterSearch(Req r) {
        List<JsonObject> centers = new ArrayList<>(s.all("jobCenters"));
        centers.sort(Comparator.comparing(j -> str(j, "title")));
        return page(centers, 1, 0, null);
    }

    private Object zipCodeSearch(Req r) {
        String zip = bodyString(r);
        JsonObject z = zip == null ? null : s.find("zipCodes", "zipCode", zip.trim());
        return page(z == null ? List.of() : List.of(z), 1, 0, null);
    }

    private Object jobFairSearch(Req r) {
        JsonObject q = obj(r.body);
        boolean future = "LIST_ALL_FUTURE".equals(str(q, "searchType"));
        List<JsonObject> fairs = s.where("jobFairs", f -> !future || lng(f, "dateFair") >= s.today);
        fairs.sort(Comparator.comparingLong(f -> lng(f, "dateFair")));
        return page(fairs, 1, 0, null);
    }

    private Object feedbackCreate(Req r) {
        JsonObject q = obj(r.body);
        for (String f : List.of("easy", "helpful")) if (dbl(q, f) < 1 || dbl(q, f) > 5) throw invalid(f, f + " must be from 1 to 5.");
        JsonObject stored = merge(json("id", s.nextId("feedback", "id"), "created", System.currentTimeMillis()), q);
        s.all("feedback").add(stored);
        return model(stored);
    }

    private Object rapidResponseRetrieve(Req r) {
        JsonObject e = s.find("rapidResponseEvents", "id", bodyString(r));
        if (e == null) throw fail("No rapid response event " + bodyString(r) + ".");
        return model(e);
    }

    // ---- participant profile, experience, referrals ---------------------------------------------

    private Object profileRetrieve(Req r) {
        JsonObject user = participant(r);
        if (!str(user, "username").equalsIgnoreCase(bodyString(r))) throw fail("Access denied: not your profile.");
        return model(profileOf(user));
    }

    private Object profileUpdate(Req r) {
        JsonObject user = participant(r);
        JsonObject q = obj(r.body), profile = profileOf(user);
        if (has(str(q, "id")) && !str(q, "id").equals(str(profile, "id"))) throw fail("Access denied: not your profile.");
        checkOneOf(q, "citizenshipStatus", CITIZENSHIP);
        checkOneOf(q, "highestGrade", GRADE_RANK.keySet());
        if (has(str(q, "emailAddress")) && !EMAIL.matcher(str(q, "emailAddress")).matches()) throw invalid("emailAddress", "The e-mail address is not valid.");
        if (has(str(q, "zipcode")) && !str(q, "zipcode").matches("\\d{5}(\\d{4})?")) throw invalid("zipcode", "The zip code must have 5 or 9 digits.");
        if (has(str(q, "state")) && !str(q, "state").matches("[A-Z_]+")) throw invalid("state", "The state is not valid.");
        if (has(str(q, "middleInitial")) && str(q, "middleInitial").length() > 1) throw invalid("middleInitial", "The middle initial is one letter.");
        toMillis(q, "dateOfBirth");
        merge(profile, q, "id", "completedProfile");
        boolean complete = has(str(profile, "firstName")) && has(str(profile, "lastName")) && has(str(profile, "citizenshipStatus"))
                && has(str(profile, "dateOfBirth")) && str(profile, "checkVetRep") != null && has(str(profile, "highestGrade"))
                && (!bool(profile, "haveDriversLicense") || has(str(profile, "dlClass")))
                && has(str(profile, "lineOne")) && has(str(profile, "city")) && has(str(profile, "state")) && has(str(profile, "zipcode"))
                && (!bool(profile, "canContactBySms") || has(str(profile, "primaryPhone")))
                && (!bool(profile, "canContactByEmail") || has(str(profile, "emailAddress")));
        profile.addProperty("completedProfile", complete);
        return model(profile);
    }

    private static void checkOneOf(JsonObject q, String field, Set<String> allowed) {
        if (has(str(q, field)) && !allowed.contains(str(q, field))) throw invalid(field, field + " " + str(q, field) + " is not valid.");
    }

    private Object experienceSearch(Req r) {
        String username = str(participant(r), "username");
        String asked = str(obj(r.body), "username");
        if (has(asked) && !asked.equalsIgnoreCase(username)) throw fail("Access denied: not your experience.");
        List<JsonObject> exps = s.where("experiences", e -> username.equalsIgnoreCase(str(e, "participantName")));
        exps.sort(Comparator.comparingLong(e -> -lng(e, "startDate")));
        return page(exps, 1, 0, null);
    }

    private JsonObject ownExperience(JsonObject user, String id) {
        JsonObject e = s.find("experiences", "id", id);
        if (e == null || !str(user, "username").equalsIgnoreCase(str(e, "participantName"))) throw fail("No such experience " + id + ".");
        return e;
    }

    private Object experienceSave(Req r, boolean create) {
        JsonObject user = participant(r), q = obj(r.body);
        JsonObject e = create ? json("id", s.nextId("experiences", "id"), "participantName", str(user, "username"), "verified", false,
                "osocs", new JsonArray(), "tools", new JsonArray()) : ownExperience(user, str(q, "id"));
        JsonObject next = merge(e.deepCopy(), q, "id", "participantName", "verified");
        for (String f : List.of("startDate", "stopDate")) toMillis(next, f);
        for (String f : List.of("jobTitle", "employerName", "startDate")) if (!has(str(next, f))) throw invalid(f, f + " is required.");
        if (lng(next, "stopDate") > 0 && lng(next, "stopDate") < lng(next, "startDate")) throw invalid("stopDate", "The end date is before the start date.");
        merge(e, next);
        if (create) s.all("experiences").add(e);
        return model(e);
    }

    /** The app sends dates as "yyyy-MM-dd'T'HH:mm:ss.SSSZ" and reads them back as epoch milliseconds: stores o's field f so. */
    private static void toMillis(JsonObject o, String f) {
        String v = str(o, f);
        if (has(v) && !v.matches("\\d+")) {
            try {
                o.addProperty(f, Long.toString(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", java.util.Locale.US).parse(v).getTime()));
            } catch (ParseException ex) {
                throw invalid(f, "The date " + v + " is not valid.");
            }
        }
    }

    private Object experienceDelete(Req r) {
        JsonObject e = ownExperience(participant(r), bodyString(r));
        s.all("experiences").remove(e);
        return ok("value", new JsonPrimitive("Experience " + str(e, "id") + " deleted."));
    }

    private JsonObject referralView(JsonObject f) {
        return json("id", lng(f, "id"), "jobSourceId", lng(f, "jobSourceId"), "participantUserName", str(f, "participantUserName"),
                "participantInitials", str(f, "participantInitials"), "jobTitle", str(f, "jobTitle"), "employerName", str(f, "employerName"),
                "dateCreation", lng(f, "dateCreation"), "refResult", str(f, "refResult"),
                "dateTimeCheckIn", lng(f, "dateTimeCheckIn") > 0 ? lng(f, "dateTimeCheckIn") : null);
    }

    private Object referralSearch(Req r) {
        String username = str(participant(r), "username");
        List<JsonObject> refs = new ArrayList<>();
        for (JsonObject f : s.where("referrals", f -> username.equalsIgnoreCase(str(f, "participantUserName")))) refs.add(referralView(f));
        refs.sort(Comparator.comparingLong((JsonObject f) -> -lng(f, "dateCreation")).thenComparingLong(f -> -lng(f, "id")));
        return page(refs, 1, 0, null);
    }

    private Object referralCreate(Req r) {
        JsonObject user = participant(r), q = obj(r.body), profile = profileOf(user);
        String jobSourceId = str(q, "jobSourceId"), initials = str(q, "participantInitials");
        JsonObject job = findJob(jobSourceId);
        if (job == null) throw fail("The job " + jobSourceId + " is no longer open.");
        if (has(str(q, "participantUserName")) && !str(q, "participantUserName").equalsIgnoreCase(str(user, "username"))) throw fail("Access denied.");
        String expected = ("" + first(str(profile, "firstName")) + first(str(profile, "lastName"))).toUpperCase();
        if (initials == null || !initials.matches("[A-Z][A-Z]") || !initials.equals(expected)) throw invalid("participantInitials", "The initials do not match your profile.");
        if ("SPB".equals(str(job, "jobSource")) && !bool(job, "applyOnline")) throw fail("This job does not take applications in the app.");
        if ("NOT_ELIGIBLE_WORKER".equals(str(profile, "citizenshipStatus"))) throw fail("You are not eligible to work in the United States.");
        if (lng(job, "dateOrderClose") > 0 && lng(job, "dateOrderClose") < System.currentTimeMillis()) throw fail("The job has closed.");
        if (!s.where("referrals", f -> str(user, "username").equalsIgnoreCase(str(f, "participantUserName")) && jobSourceId.equals(str(f, "jobSourceId"))).isEmpty()) {
            throw fail("You have already applied for this job.");
        }
        s.all("referrals").add(json("id", s.nextId("referrals", "id"), "jobSourceId", jobSourceId, "participantUserName", str(user, "username"),
                "participantInitials", initials, "jobTitle", str(job, "jobTitle"), "employerName", str(job, "employerName"),
                "dateCreation", System.currentTimeMillis(), "refResult", "UN_RESULTED", "screeningAnswers", new JsonArray(), "documents", new JsonArray()));
        return model(json("jobSourceId", jobSourceId, "participantUserName", str(user, "username"), "participantInitials", initials));
    }

    private static String first(String v) {
        return has(v) ? v.trim().substring(0, 1) : "";
    }

    // ---- employers, locations, employer users ---------------------------------------------------

    private JsonObject location(long id) {
        return s.find("locations", "locationId", id);
    }

    /** The location id to use: the asked one (which must be the employer's), else the user's first. */
    private long locationFor(JsonObject user, long asked) {
        if (asked != 0) {
            JsonObject loc = location(asked);
            if (loc == null || !str(user, "employerId").equals(str(loc, "employerId"))) throw fail("Unknown location " + asked + ".");
            return asked;
        }
        List<String> ids = strings(user, "locationIds");
        return ids.isEmpty() ? 0 : Long.parseLong(ids.get(0));
    }

    private JsonArray assignedLocations(JsonObject user) {
        JsonArray out = new JsonArray();
        for (String id : strings(user, "locationIds")) {
            JsonObject loc = location(Long.parseLong(id));
            if (loc != null) out.add(json("id", lng(loc, "locationId"), "name", str(loc, "name"), "type", str(loc, "type")));
        }
        return out;
    }

    /** EmployerProfile of the user's employer at a location; withContact adds the user's own contact fields. */
    private JsonObject employerProfile(JsonObject user, long locationId, boolean withContact) {
        JsonObject emp = s.find("employers", "id", str(user, "employerId"));
        JsonObject p = merge(new JsonObject(), emp);
        merge(p, location(locationFor(user, locationId)), "name", "employerId");
        if (withContact) merge(p, user, "password", "roles", "locationIds", "employerId", "participantId", "securityQuestion", "securityAnswer");
        merge(p, json("id", str(emp, "id"), "employerUsername", str(user, "username"), "username", str(user, "username"),
                "firstName", str(user, "firstName"), "lastName", str(user, "lastName"), "title", str(user, "title"),
                "role", str(user, "role"), "dateLastLogin", lng(user, "dateLastLogin"), "assignedLocations", assignedLocations(user)));
        return p;
    }

    private Object employerUserSearch(Req r) {
        JsonObject u = employerUser(r), q = obj(r.body);
        long loc = lng(q, "locationId");
        JsonObject asked = colleague(u, str(q, "employerUsername"));
        List<JsonObject> out = new ArrayList<>();
        if ("BY_EMPLOYER".equals(str(q, "searchType"))) {
            for (JsonObject other : s.where("users", o -> str(u, "employerId").equals(str(o, "employerId")))) {
                if (loc == 0 || strings(other, "locationIds").contains(Long.toString(loc))) out.add(employerProfile(other, loc, true));
            }
        } else {
            out.add(employerProfile(asked, loc, true));
        }
        return page(out, 1, 0, null);
    }

    private Object employerProfileSearch(Req r) {
        JsonObject u = employerUser(r), q = obj(r.body);
        return page(List.of(employerProfile(colleague(u, str(q, "employerUsername")), lng(q, "locationId"), false)), 1, 0, null);
    }

    /** Public employer page: by employer id (its first location) or by location id. */
    private Object employerPage(Req r) {
        String id = bodyString(r);
        JsonObject emp = s.find("employers", "id", id), loc = null;
        if (emp == null && (loc = s.find("locations", "locationId", id)) != null) emp = s.find("employers", "id", str(loc, "employerId"));
        if (emp == null) throw fail("No employer " + id + ".");
        String empId = str(emp, "id");
        if (loc == null) loc = s.all("locations").stream().filter(l -> empId.equals(str(l, "employerId"))).findFirst().orElse(null);
        JsonObject p = merge(new JsonObject(), emp, "federalId", "stateId");
        merge(p, loc, "name", "employerId");
        for (String k : new ArrayList<>(p.keySet())) if (k.startsWith("everify")) p.remove(k);
        return model(p);
    }

    private static boolean isCompanyKey(String k) {
        return k.startsWith("everify") || List.of("employerName", "naicsCode", "naicsCategory", "companySize", "federalId", "stateId",
                "hasFedContrListing", "isLegacy", "doesRehire", "aboutUs", "logoId").contains(k);
    }

    private static boolean isLocationKey(String k) {
        return k.startsWith("primary") || k.startsWith("secondary") || List.of("contactName", "contactTitle", "preferredSmsNumber", "type").contains(k);
    }

    private static void checkEmployerFields(JsonObject q) {
        String name = str(q, "employerName"), fein = str(q, "federalId"), ean = str(q, "stateId");
        if (q.has("employerName") && (!has(name) || name.length() > 100)) throw invalid("employerName", "The company name is required (at most 100 characters).");
        if (q.has("federalId") && (fein == null || !fein.matches("\\d{9}"))) throw invalid("federalId", "The FEIN must have 9 digits.");
        if (has(ean) && ean.length() != 10) throw invalid("stateId", "The EAN must have 10 characters.");
        checkOneOf(q, "companySize", COMPANY_SIZES);
        if (has(str(q, "primaryEmailAddress")) && !EMAIL.matcher(str(q, "primaryEmailAddress")).matches()) throw invalid("primaryEmailAddress", "The e-mail address is not valid.");
        String zip = str(q, "primaryZipcode"), country = str(q, "primaryCountry");
        boolean us = !has(country) || country.matches("(?i)US|USA|UNITED_STATES|United States");
        if (has(zip) && us && !zip.matches("\\d{5}(\\d{4})?")) throw invalid("primaryZipcode", "The zip code must have 5 or 9 digits.");
    }

    private Object employerProfileUpdate(Req r) {
        JsonObject u = employerEditor(r), q = obj(r.body);
        checkEmployerFields(q);
        long loc = locationFor(u, lng(q, "locationId"));
        JsonObject emp = s.find("employers", "id", str(u, "employerId")), location = location(loc);
        for (String k : q.keySet()) {
            if (isCompanyKey(k)) emp.add(k, q.get(k).deepCopy());
            else if (isLocationKey(k) && location != null) location.add(k, q.get(k).deepCopy());
        }
        JsonObject p = employerProfile(u, loc, false);
        boolean complete = true;
        for (String k : List.of("employerName", "naicsCode", "companySize", "federalId", "primaryLineOne", "primaryCity",
                "primaryState", "primaryZipcode", "primaryEmailAddress", "primaryPrimaryPhone")) complete &= has(str(p, k));
        emp.addProperty("completedProfile", complete);
        p.addProperty("completedProfile", complete);
        return model(p);
    }

    /** A new location (address-book entry) of the employer. */
    private Object employerProfileCreate(Req r) {
        JsonObject u = employerEditor(r), q = obj(r.body);
        checkEmployerFields(q);
        if (!has(str(q, "primaryLineOne")) || !has(str(q, "primaryCity"))) throw invalid("primaryLineOne", "The address and city are required.");
        long id = s.nextId("locations", "locationId");
        JsonObject loc = json("locationId", id, "employerId", str(u, "employerId"),
                "name", has(str(q, "employerName")) ? str(q, "employerName") : str(q, "primaryLineOne") + ", " + str(q, "primaryCity"), "type", has(str(q, "type")) ? str(q, "type") : "WORK_SITE");
        for (String k : q.keySet()) if (isLocationKey(k) && !k.equals("type")) loc.add(k, q.get(k).deepCopy());
        s.all("locations").add(loc);
        return model(json("id", str(u, "employerId"), "locationId", id, "employerName", str(s.find("employers", "id", str(u, "employerId")), "employerName")));
    }

    /** A new contact person of the employer (a user without a password). */
    private Object employerUserCreate(Req r) {
        JsonObject u = employerEditor(r), q = obj(r.body);
        if (!has(str(q, "firstName")) || !has(str(q, "lastName"))) throw invalid("firstName", "The contact's first and last names are required.");
        if (has(str(q, "primaryEmailAddress")) && !EMAIL.matcher(str(q, "primaryEmailAddress")).matches()) throw invalid("primaryEmailAddress", "The e-mail address is not valid.");
        String username = has(str(q, "username")) ? str(q, "username") : "contact" + (s.all("users").size() + 1);
        if (s.find("users", "username", username) != null) throw invalid("username", "The user name " + username + " is already taken.");
        JsonArray locs = new JsonArray();
        for (String id : strings(q, "assignedLocations")) locs.add(locationFor(u, Long.parseLong(id)));
        if (locs.isEmpty()) locs = arr(u, "locationIds").deepCopy();
        JsonObject contact = merge(new JsonObject(), q, "assignedLocations", "username");
        merge(contact, json("username", username, "roles", new JsonArray(), "employerId", str(u, "employerId"),
                "role", has(str(q, "role")) ? str(q, "role") : "EMPLOYER_CONTACT", "locationIds", locs));
        s.all("users").add(contact);
        return model(json("id", username, "employerUsername", username, "firstName", str(q, "firstName"), "lastName", str(q, "lastName")));
    }

    // ---- company logos --------------------------------------------------------------------------

    private Object logoSearch(Req r) {
        if (r.body.isJsonPrimitive()) {
            // By employer id: the logo of any user of that employer; blank content means no logo.
            String employerId = r.body.getAsString();
            for (JsonObject logo : s.all("logos")) {
                JsonObject owner = s.find("users", "username", str(logo, "id"));
                if (owner != null && employerId.equals(str(owner, "employerId"))) return model(logo);
            }
            return model(json("id", "", "logoId", "", "fileContent", "", "contentType", "image/jpeg", "locationId", 0));
        }
        JsonObject q = obj(r.body);
        long loc = lng(q, "locationId");
        List<JsonObject> logos = s.where("logos", l -> str(l, "id").equalsIgnoreCase(str(q, "employerUsername"))
                && (loc == 0 || lng(l, "locationId") == 0 || lng(l, "locationId") == loc));
        return page(logos, 1, 0, searchEcho(q, 1, 0));
    }

    private Object logoSave(Req r, boolean create) {
        JsonObject u = employerEditor(r), q = obj(r.body);
        String username = has(str(q, "id")) ? str(q, "id") : has(str(q, "username")) ? str(q, "username") : str(u, "username");
        colleague(u, username);
        String content = str(q, "fileContent");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(content == null ? "" : content);
        } catch (IllegalArgumentException e) {
            throw invalid("fileContent", "The image is not valid Base64.");
        }
        if (bytes.length == 0) throw invalid("fileContent", "The image is empty.");
        if (bytes.length > 6 * 1024 * 1024) throw invalid("fileContent", "The image must be smaller than 6 MB.");
        JsonObject logo = s.find("logos", "id", username);
        if (create && logo != null) throw fail("A logo already exists; update it instead.");
        if (!create && logo == null) throw fail("There is no logo to update.");
        if (logo == null) {
            logo = json("uuid", java.util.UUID.randomUUID().toString(), "id", username, "logoId", Long.toString(s.nextId("logos", "logoId")));
            s.all("logos").add(logo);
        }
        merge(logo, q, "uuid", "id", "logoId");
        if (!has(str(logo, "contentType"))) logo.addProperty("contentType", "image/jpeg");
        return model(logo);
    }

    private Object logoDelete(Req r) {
        JsonObject u = employerEditor(r), q = obj(r.body);
        String username = has(str(q, "id")) ? str(q, "id") : str(u, "username");
        colleague(u, username);
        JsonObject logo = s.find("logos", "id", username);
        if (logo == null) throw fail("There is no logo to delete.");
        s.all("logos").remove(logo);
        return ok("value", new JsonPrimitive("Logo deleted."));
    }

    // ---- job openings ---------------------------------------------------------------------------

    /** An opening as sent: referrals made, openings left after hires, its zip code's point, and CLOSED once the close date has passed. */
    private JsonObject openingView(JsonObject o) {
        JsonObject v = o.deepCopy();
        List<JsonObject> referrals = s.where("referrals", f -> str(o, "id").equals(str(f, "jobSourceId")));
        long hired = referrals.stream().filter(f -> "HIRED".equals(str(f, "refResult"))).count();
        v.addProperty("nbrRefMade", referrals.size());
        v.addProperty("nbrOpensLeft", Math.max(0, lng(o, "nbrJobOpenings") - hired));
        double[] p = zipPoint(str(o, "otherLocationZipcode"));
        if (p != null) merge(v, json("lat", p[0], "lon", p[1]));
        if ("OPEN".equals(str(o, "jobOrderStatus")) && lng(o, "dateOrderClose") > 0 && lng(o, "dateOrderClose") < System.currentTimeMillis()) {
            v.addProperty("jobOrderStatus", "CLOSED");
        }
        return v;
    }

    private JsonObject ownOpening(JsonObject u, String id) {
        JsonObject o = s.find("jobOpenings", "id", id);
        if (o == null || !str(u, "employerId").equals(str(o, "employerId"))) throw fail("No job opening " + id + ".");
        return o;
    }

    private Object jobOpeningSearch(Req r) {
        JsonObject u = employerUser(r), q = obj(r.body);
        colleague(u, str(q, "username"));
        long loc = lng(q, "locationId");
        String status = "BY_STATUS".equals(str(q, "searchType")) ? str(q, "status") : null;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.where("jobOpenings", o -> str(u, "employerId").equals(str(o, "employerId")) && (loc == 0 || lng(o, "locationId") == loc))) {
            JsonObject v = openingView(o);
            if (!has(status) || status.equals(str(v, "jobOrderStatus"))) out.add(v);
        }
        out.sort(Comparator.comparingLong(o -> -lng(o, "dateOrderCreated")));
        return page(out, 1, 0, searchEcho(q, 1, 0));
    }

    private Object jobOpeningRetrieve(Req r) {
        JsonObject o = s.find("jobOpenings", "id", bodyString(r)), j = s.find("jobs", "jobSourceId", bodyString(r));
        if (o == null && j != null) return model(seedJobAsOpening(j));
        if (o == null) throw fail("No job opening " + bodyString(r) + ".");
        return model(openingView(o));
    }

    /** A seeded job as an opening: its own fields under the opening's names, the contact of its employer's first location. */
    private JsonObject seedJobAsOpening(JsonObject j) {
        JsonObject loc = s.all("locations").stream().filter(l -> str(j, "employerId").equals(str(l, "employerId"))).findFirst().orElse(null);
        return merge(j.deepCopy(), json("id", str(j, "jobSourceId"), "jobDescription", str(j, "description"), "jobOrderStatus", str(j, "jobStatus"),
                "dateOrderOpen", lng(j, "dateJobOrder"), "otherLocationCity", str(j, "city"), "otherLocationZipcode", str(j, "zipCode"),
                "reqsEduLevel", str(j, "requiredEducation"), "needDriversLicense", bool(j, "blockerDl"),
                "contactName", str(loc, "contactName"), "contactPhoneNumber", str(loc, "primaryPrimaryPhone"),
                "contactEmailAddress", str(loc, "primaryEmailAddress")));
    }

    private Object jobOpeningSave(Req r, boolean create) {
        JsonObject u = employerEditor(r), q = obj(r.body);
        JsonObject o = create ? new JsonObject() : ownOpening(u, str(q, "id"));
        JsonObject next = merge(o.deepCopy(), q, "id", "employerId", "employerUsername", "employerName", "nbrOpensLeft", "nbrRefMade", "lat", "lon", "dateOrderCreated");
        String title = str(next, "jobTitle");
        if (!has(title) || title.length() > 50) throw invalid("jobTitle", "The job title is required (at most 50 characters).");
        if (!has(str(next, "jobDescription"))) throw invalid("jobDescription", "The job description is required.");
        if (next.has("nbrJobOpenings") && (lng(next, "nbrJobOpenings") < 1 || lng(next, "nbrJobOpenings") > 2000)) throw invalid("nbrJobOpenings", "Openings must be from 1 to 2000.");
        if (lng(next, "dateOrderClose") > 0 && lng(next, "dateOrderClose") < lng(next, "dateOrderOpen")) throw invalid("dateOrderClose", "The close date is before the open date.");
        if (next.has("maximumPay") && dbl(next, "maximumPay") < dbl(next, "minimumPay")) throw invalid("maximumPay", "The maximum pay is below the minimum pay.");
        checkOneOf(next, "jobOrderStatus", ORDER_STATUSES);
        long loc = locationFor(u, lng(next, "locationId"));
        JsonObject location = location(loc);
        if (bool(next, "useEmployerAddress") && location != null) {
            for (String part : List.of("LineOne", "LineTwo", "City", "State", "County", "Zipcode", "Country", "Province")) {
                String v = str(location, "primary" + ("Province".equals(part) ? "Provence" : part));
                if (v != null) next.addProperty("otherLocation" + part, v);
            }
        }
        long id = create ? Math.max(s.nextId("jobOpenings", "id"), 7001) : lng(o, "id");
        JsonArray questions = new JsonArray();
        int n = 0;
        for (JsonElement e : arr(next, "customScreeningQuestions")) {
            JsonObject qn = obj(e).deepCopy();
            n++;
            if (lng(qn, "id") == 0) qn.addProperty("id", id * 100 + n);
            qn.addProperty("jobOrderId", Long.toString(id));
            questions.add(qn);
        }
        merge(next, json("id", Long.toString(id), "employerId", str(u, "employerId"), "locationId", loc,
                "employerUsername", create ? str(u, "username") : str(o, "employerUsername"),
                "employerName", str(s.find("employers", "id", str(u, "employerId")), "employerName"),
                "dateOrderCreated", create ? System.currentTimeMillis() : lng(o, "dateOrderCreated"),
                "jobOrderStatus", has(str(next, "jobOrderStatus")) ? str(next, "jobOrderStatus") : "OPEN",
                "wagesPer", has(str(next, "wagesPer")) ? str(next, "wagesPer") : "HOUR",
                "customScreeningQuestions", questions, "cips", arr(next, "cips"), "tools", arr(next, "tools")));
        if (!next.has("dateOrderClose")) next.addProperty("dateOrderClose", s.today + 60 * DAY);
        merge(o, next);
        if (create) s.all("jobOpenings").add(o);
        return model(openingView(o));
    }

    // ---- applicants -----------------------------------------------------------------------------

    private JsonObject applicantView(JsonObject f, JsonObject opening) {
        JsonObject profile = profileOf(s.find("users", "username", str(f, "participantUserName")));
        return json("id", str(f, "id"), "participantId", lng(profile, "id"), "jobOrderId", lng(opening, "id"),
                "jobOrderNumber", str(opening, "id"), "dateCheckIn", str(f, "dateCheckIn"), "timeCheckIn", str(f, "timeCheckIn"),
                "dateResult", str(f, "dateResult"), "dateReferral", lng(f, "dateCreation"), "dateStartWork", str(f, "dateStartWork"),
                "result", str(f, "refResult"), "screeningScore", f.has("screeningScore") ? lng(f, "screeningScore") : null,
                "screeningAnswers", arr(f, "screeningAnswers"), "documents", arr(f, "documents"),
                "firsName", str(profile, "firstName"), "lastName", str(profile, "lastName"), "jobTitle", str(opening, "jobTitle"));
    }

    private static boolean statusMatches(String asked, String result) {
        if (!has(asked)) return true;
        String a = asked.trim().toUpperCase().replace(' ', '_');
        return a.equals(result) || ("PENDING".equals(a) && ("UN_RESULTED".equals(result) || "PENDING".equals(result)));
    }

    private static boolean inRange(long v, JsonObject q, String from, String to) {
        return (lng(q, from) == 0 || v >= lng(q, from)) && (lng(q, to) == 0 || (v > 0 && v <= lng(q, to) + DAY - 1));
    }

    private Object applicantSearch(Req r) {
        JsonObject u = employerUser(r), q = obj(r.body);
        colleague(u, str(q, "employerId"));
        long loc = lng(q, "locationId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : s.all("referrals")) {
            JsonObject o = s.find("jobOpenings", "id", str(f, "jobSourceId"));
            if (o == null || !str(u, "employerId").equals(str(o, "employerId")) || (loc != 0 && lng(o, "locationId") != loc)) continue;
            if (has(str(q, "jobOrderId")) && !str(q, "jobOrderId").equals(str(o, "id"))) continue;
            JsonObject a = applicantView(f, o);
            if (!statusMatches(str(q, "status"), str(a, "result"))) continue;
            if (has(str(q, "firstName")) && !String.valueOf(str(a, "firsName")).toLowerCase().startsWith(str(q, "firstName").toLowerCase())) continue;
            if (has(str(q, "lastName")) && !String.valueOf(str(a, "lastName")).toLowerCase().startsWith(str(q, "lastName").toLowerCase())) continue;
            if (!inRange(lng(f, "dateCreation"), q, "dateReferredFrom", "dateReferredTo")) continue;
            if (!inRange(lng(f, "dateTimeCheckIn"), q, "dateInterviewFrom", "dateInterviewTo")) continue;
            out.add(a);
        }
        out.sort(Comparator.comparingLong(a -> -lng(a, "dateReferral")));
        JsonObject echo = searchEcho(q, 1, 0);
        echo.addProperty("searchType", str(q, "searchType"));
        echo.addProperty("employerID", str(q, "employerId"));
        echo.addProperty("jobOrderID", str(q, "jobOrderId"));
        return page(out, 1, 0, echo);
    }

    private Object applicantUpdate(Req r) {
        JsonObject u = employerEditor(r), q = obj(r.body);
        JsonObject f = s.find("referrals", "id", str(q, "id"));
        JsonObject o = f == null ? null : s.find("jobOpenings", "id", str(f, "jobSourceId"));
        if (o == null || !str(u, "employerId").equals(str(o, "employerId"))) throw fail("No applicant " + str(q, "id") + ".");
        if (has(str(q, "result"))) {
            checkOneOf(q, "result", REFERRAL_RESULTS);
            f.addProperty("refResult", str(q, "result"));
        }
        for (String k : List.of("dateCheckIn", "timeCheckIn", "dateResult")) if (q.has(k)) f.add(k, q.get(k).deepCopy());
        long checkIn = parseCheckIn(str(f, "dateCheckIn"), str(f, "timeCheckIn"));
        if (checkIn > 0) f.addProperty("dateTimeCheckIn", checkIn);
        return model(applicantView(f, o));
    }

    /** Check-in date (epoch ms or MM/dd/yyyy, MM-dd-yyyy, yyyy-MM-dd) plus optional time (hh:mm a or HH:mm). */
    private static long parseCheckIn(String date, String time) {
        if (!has(date)) return 0;
        if (date.matches("\\d{9,}")) return Long.parseLong(date);
        String text = date.trim() + (has(time) ? " " + time.trim() : "");
        for (String day : List.of("MM/dd/yyyy", "MM-dd-yyyy", "yyyy-MM-dd")) {
            for (String clock : List.of(" hh:mm a", " HH:mm", "")) {
                try {
                    SimpleDateFormat f = new SimpleDateFormat(day + clock, java.util.Locale.US);
                    f.setLenient(false);
                    return f.parse(text).getTime();
                } catch (ParseException ignored) {
                    // try the next format
                }
            }
        }
        return 0;
    }

    // ---- candidates and jobvites ----------------------------------------------------------------

    private boolean invited(String participantId, String jobOrderId) {
        return !s.where("jobvites", v -> participantId.equals(str(v, "participantId")) && jobOrderId.equals(str(v, "jobOrderId"))
                && !"REVOKED_BY_EMPLOYER".equals(str(v, "result"))).isEmpty();
    }

    /**
     * The seeded candidates plus every other job seeker, built from the profile and experiences. The education level
     * (a HighestGradeCompleted name, as the app shows it) is always the profile's.
     */
    private List<JsonObject> candidatesView() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.all("candidates")) {
            JsonObject p = s.find("participantProfiles", "id", str(c, "id"));
            out.add(p == null ? c : merge(c.deepCopy(), json("educationLevel", str(p, "highestGrade"))));
        }
        for (JsonObject p : s.all("participantProfiles")) {
            if (s.find("candidates", "id", str(p, "id")) != null) continue;
            JsonObject user = s.find("users", "participantId", str(p, "id"));
            JsonArray tools = new JsonArray(), experience = new JsonArray(), previous = new JsonArray(), interests = new JsonArray(), education = new JsonArray();
            if (has(str(p, "highestGrade"))) education.add(json("degreeType", str(p, "highestGrade"), "completedDegree", true, "isVerified", false));
            for (JsonObject e : s.where("experiences", e -> str(p, "username").equalsIgnoreCase(str(e, "participantName")))) {
                arr(e, "tools").forEach(x -> { if (!tools.contains(x)) tools.add(x); });
                for (String o : strings(e, "osocs")) {
                    interests.add(json("occCode", soc(o).replaceFirst("(\\d\\d)(\\d+)", "$1-$2.00"), "occTitle", str(e, "jobTitle"), "is2010", true, "is2000", false));
                }
                long end = lng(e, "stopDate") > 0 ? lng(e, "stopDate") : System.currentTimeMillis();
                experience.add(json("osocTitle", str(e, "jobTitle"), "monthsExperience", Long.toString((end - lng(e, "startDate")) / (30 * DAY))));
                previous.add(json("isVerified", bool(e, "verified"), "employerName", str(e, "employerName"), "jobTitle", str(e, "jobTitle"),
                        "jobCity", str(e, "city"), "jobState", str(e, "state"), "jobZip", str(e, "zipcode"), "jobCountry", "US", "jobProvince", "",
                        "dateStart", lng(e, "startDate"), "dateEnd", lng(e, "stopDate"), "hasSpecialLicense", false, "duties", ""));
            }
            JsonObject c = json("id", str(p, "id"), "educationLevel", str(p, "highestGrade"), "desiredSalary", "", "city", str(p, "city"), "state", str(p, "state"),
                    "zipcode", str(p, "zipcode"), "country", "US", "dLClass", str(p, "dlClass"), "employerCanInvite", true,
                    "tools", tools, "certifications", new JsonArray(), "jobInterests", interests, "experience", experience,
                    "education", education, "previousJobs", previous, "dateLastLogin", lng(user, "dateLastLogin"));
            for (String k : List.of("endrH", "endrN", "endrP", "endrT", "endrX", "restK", "restS")) c.addProperty(k, bool(p, k));
            out.add(c);
        }
        return out;
    }

    private JsonObject candidateView(JsonObject c, String jobOrderId) {
        JsonObject v = c.deepCopy();
        if (has(jobOrderId)) v.addProperty("employerCanInvite", bool(c, "employerCanInvite") && !invited(str(c, "id"), jobOrderId));
        return v;
    }

    private Object candidateSearch(Req r) {
        JsonObject u = employerUser(r), q = obj(r.body);
        String jobOrderId = str(q, "jobOrderId");
        if (has(jobOrderId)) ownOpening(u, jobOrderId);
        double[] centre = zipPoint(str(q, "centerZipcode"));
        long range = lng(q, "range"), lastLoginDays = lng(q, "lastLogin");
        int needEdu = EDU_RANK.getOrDefault(str(q, "educationLevel"), 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : candidatesView()) {
            StringBuilder text = new StringBuilder();
            for (String list : List.of("jobInterests", "experience", "previousJobs", "tools", "education", "certifications")) text.append(arr(c, list));
            JsonObject words = json("text", text.toString());
            if (!matchesWords(words, str(q, "keyword"), "text")) continue;
            if (has(str(q, "previousOsoc")) && !matchesWords(words, str(q, "previousOsoc"), "text")) continue;
            if (GRADE_RANK.getOrDefault(str(c, "educationLevel"), 0) < needEdu) continue;
            if (has(str(q, "countyMatch")) && !str(q, "countyMatch").replace(' ', '_').equalsIgnoreCase(String.valueOf(str(c, "county")).replace(' ', '_'))) continue;
            if (lastLoginDays > 0 && lng(c, "dateLastLogin") < System.currentTimeMillis() - lastLoginDays * DAY) continue;
            double[] p = zipPoint(str(c, "zipcode"));
            if (!has(str(q, "countyMatch")) && centre != null && range > 0 && (p == null || miles(centre[0], centre[1], p[0], p[1]) > range)) continue;
            out.add(candidateView(c, jobOrderId));
        }
        out.sort(Comparator.comparingLong(c -> -lng(c, "dateLastLogin")));
        long max = s.settings.has("candidatePageSize") ? s.settings.get("candidatePageSize").getAsLong() : 10;
        JsonObject echo = searchEcho(q, Math.max(lng(q, "page"), 1), max);
        echo.addProperty("searchType", str(q, "searchType"));
        return page(out, lng(q, "page"), max, echo);
    }

    private Object candidateRetrieve(Req r) {
        employerUser(r);
        JsonObject c = candidatesView().stream().filter(x -> str(x, "id").equals(bodyString(r))).findFirst().orElse(null);
        if (c == null) throw fail("No candidate " + bodyString(r) + ".");
        return model(candidateView(c, null));
    }

    private Object jobViteSearch(Req r) {
        JsonObject u = employerUser(r), q = obj(r.body);
        colleague(u, str(q, "employerId"));
        long loc = lng(q, "locationId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : s.where("jobvites", v -> str(u, "employerId").equals(str(v, "employerId")))) {
            if (loc != 0 && lng(v, "locationId") != loc) continue;
            if (has(str(q, "participantId")) && !str(q, "participantId").equals(str(v, "participantId"))) continue;
            if (has(str(q, "jobId")) && !str(q, "jobId").equals(str(v, "jobOrderId"))) continue;
            if (!matchesWords(v, str(q, "jobTitle"), "jobTitle") || !matchesWords(v, str(q, "employerName"), "employerName")) continue;
            if (has(str(q, "locationCity")) && !str(q, "locationCity").equalsIgnoreCase(str(v, "locationCity"))) continue;
            if (has(str(q, "locationState")) && !str(q, "locationState").equalsIgnoreCase(str(v, "locationState"))) continue;
            // The app's status filter sends PENDING (not yet answered) or RESULTED (answered or revoked).
            boolean open = Set.of("PENDING", "UN_RESULTED").contains(str(v, "result"));
            if (has(str(q, "result")) && !("PENDING".equals(str(q, "result")) ? open : "RESULTED".equals(str(q, "result")) ? !open
                    : str(q, "result").equals(str(v, "result")))) continue;
            if (!inRange(lng(v, "dateCreation"), q, "dateCreateMin", "dateCreateMax")) continue;
            out.add(v);
        }
        out.sort(Comparator.comparingLong(v -> -lng(v, "dateCreation")));
        return page(out, 1, 0, null);
    }

    private Object jobViteCreate(Req r) {
        JsonObject u = employerEditor(r), q = obj(r.body);
        colleague(u, str(q, "employerUsername"));
        JsonObject o = ownOpening(u, str(q, "jobOrderId"));
        String participantId = str(q, "participantId");
        JsonObject c = candidatesView().stream().filter(x -> str(x, "id").equals(participantId)).findFirst().orElse(null);
        if (c == null) throw fail("No candidate " + participantId + ".");
        if (!bool(c, "employerCanInvite")) throw fail("This candidate does not accept invitations.");
        if (invited(participantId, str(o, "id"))) throw fail("This candidate is already invited to this job.");
        JsonObject v = json("id", Long.toString(s.nextId("jobvites", "id")), "employerUsername", str(u, "username"),
                "participantId", Long.parseLong(participantId), "employerId", lng(u, "employerId"), "jobOrderId", lng(o, "id"),
                "jobOrderNumber", lng(o, "id"), "dateCreation", System.currentTimeMillis(), "dateResult", 0, "result", "UN_RESULTED",
                "jobTitle", str(o, "jobTitle"), "employerName", str(o, "employerName"), "locationCity", str(o, "otherLocationCity"),
                "locationState", str(o, "otherLocationState"), "employerCanInvite", true, "locationId", lng(o, "locationId"));
        s.all("jobvites").add(v);
        return model(v);
    }

    private Object jobViteUpdate(Req r) {
        JsonObject u = employerEditor(r), q = obj(r.body);
        JsonObject v = s.find("jobvites", "id", str(q, "id"));
        if (v == null || !str(u, "employerId").equals(str(v, "employerId"))) throw fail("No jobvite " + str(q, "id") + ".");
        checkOneOf(q, "result", JOBVITE_RESULTS);
        if (!has(str(q, "result"))) throw invalid("result", "result is required.");
        v.addProperty("result", str(q, "result"));
        v.addProperty("dateResult", System.currentTimeMillis());
        return model(v);
    }

    // ---- documents ------------------------------------------------------------------------------

    private List<JsonObject> documentsOf(String username) {
        List<JsonObject> docs = s.where("documents", d -> username.equalsIgnoreCase(str(d, "username")));
        docs.sort(Comparator.comparingLong(d -> -lng(d, "lastUpdated")));
        return docs;
    }

    private Object documentSearch(Req r) {
        String username = str(participant(r), "username");
        String asked = str(obj(r.body), "username");
        if (has(asked) && !asked.equalsIgnoreCase(username)) throw fail("Access denied: not your documents.");
        return page(documentsOf(username), 1, 0, null);
    }

    private Object documentSave(Req r, boolean create) {
        String username = str(participant(r), "username");
        JsonObject q = obj(r.body);
        JsonObject d = create ? null : s.find("documents", "id", str(q, "id"));
        if (!create && (d == null || !username.equalsIgnoreCase(str(d, "username")))) throw fail("No document " + str(q, "id") + ".");
        if (create && documentsOf(username).size() >= MAX_DOCUMENTS) throw fail("You can keep at most " + MAX_DOCUMENTS + " documents.");
        if (!create && !has(str(q, "fileContent"))) q.remove("fileContent");
        JsonObject next = merge(create ? new JsonObject() : d.deepCopy(), q, "id", "uuid", "username", "created", "lastUpdated", "fileSize", "status");
        if (!has(str(next, "title"))) throw invalid("title", "The title is required.");
        if (!has(str(next, "originalFileName"))) throw invalid("originalFileName", "The file name is required.");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(String.valueOf(str(next, "fileContent")));
        } catch (IllegalArgumentException e) {
            throw invalid("fileContent", "The file is not valid Base64.");
        }
        if (bytes.length == 0) throw invalid("fileContent", "The file is empty.");
        long now = System.currentTimeMillis();
        merge(next, json("uuid", create ? java.util.UUID.randomUUID().toString() : str(d, "uuid"),
                "id", create ? Long.toString(s.nextId("documents", "id")) : str(d, "id"), "username", username,
                "fileSize", bytes.length, "status", "Safe", "lastUpdated", now, "created", create ? Long.toString(now) : str(d, "created"),
                "fileName", has(str(next, "fileName")) ? str(next, "fileName") : str(next, "originalFileName"),
                "documentType", has(str(next, "documentType")) ? str(next, "documentType") : "OTHER",
                "contentType", has(str(next, "contentType")) ? str(next, "contentType") : "application/octet-stream"));
        if (create) s.all("documents").add(next);
        else merge(d, next);
        return page(documentsOf(username), 1, 0, null);
    }

    private Object documentDelete(Req r) {
        String username = str(participant(r), "username");
        JsonObject d = s.find("documents", "id", bodyString(r));
        if (d == null || !username.equalsIgnoreCase(str(d, "username"))) throw fail("No document " + bodyString(r) + ".");
        s.all("documents").remove(d);
        return page(documentsOf(username), 1, 0, null);
    }

    // ---- tools, NAICS, CIP ----------------------------------------------------------------------

    private Object toolSearch(Req r) {
        // The app sends the SOC code of its local occupation list ("537062"); tools carry O*NET-SOC ("53-7062.00").
        List<String> osocs = new ArrayList<>();
        for (String code : strings(obj(r.body), "osocCodes")) osocs.add(soc(code));
        List<JsonObject> tools = s.where("tools", t -> osocs.contains(soc(str(t, "osocCode"))));
        tools.sort(Comparator.comparing(t -> str(t, "toolName")));
        return page(tools, 1, 0, null);
    }

    private static String soc(String code) {
        String digits = code == null ? "" : code.replaceAll("\\D", "");
        return digits.substring(0, Math.min(6, digits.length()));
    }

    private Object codeSearch(Req r, String coll, String byCodes, String codesKey, String codeField, String titleField) {
        JsonObject q = obj(r.body);
        List<String> codes = strings(q, codesKey);
        boolean byCode = byCodes.equals(str(q, "searchType"));
        List<JsonObject> hits = s.where(coll, c -> byCode ? codes.contains(str(c, codeField)) : matchesWords(c, str(q, titleField), titleField));
        hits.sort(Comparator.comparing(c -> str(c, titleField)));
        return page(hits, 1, 0, searchEcho(q, 1, 0));
    }
}
