// Stand-in for the firm's PHP server (the scripts that network/APIRequests calls), for runs and tests on
// this machine. It starts from stubs/server/data.json, keeps what the app posts in memory and answers from it.
// Start: java propvalstub.StubServer [port] [data file]  (defaults 8080 and stubs/server/data.json).
package propvalstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter CLAIM_DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final String[] DATE_FORMS = {"yyyy-M-d", "d-M-yyyy", "d/M/yyyy"};
    /** Sections a case needs on the server before casesubmit accepts it (the app's own submit gate). */
    private static final String[][] NEEDED = {{"tech", "Tech Initiation"}, {"pi1", "Physical Inspection 1"},
            {"pi2", "Physical Inspection 2"}, {"cs", "Case Status"}};
    /** Construction stages in the order the app reads doc.php's rows, by position. */
    private static final List<String> STAGES = Arrays.asList("Footing/Exacavation", "Plinth", "RCC Slabs",
            "External Brick Work", "Internal Brick Work", "Internal Plaster", "External Plaster", "Flooring",
            "Gypsum and Painting", "Plumbing and External Fitting", "Lift Installation");

    private final HttpServer http;
    private HttpsServer https;
    private final ExecutorService pool;
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    private final Map<String, Case> cases = new LinkedHashMap<>();
    /** VKID -> section -> row key -> fields as posted (upload keys). */
    private final Map<String, Map<String, Map<String, Map<String, String>>>> sections = new HashMap<>();
    /** "uploads/NAME" or "reimbursement/NAME" -> bytes, served back by GET. */
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, JsonArray> dropdowns = new HashMap<>();
    private final List<String[]> attendance = new ArrayList<>(); // user, day, time, flag
    private final List<String[]> leaves = new ArrayList<>();     // user, from, to, reason, applied on
    private final Map<String, String[]> claims = new LinkedHashMap<>(); // REQ_ID -> user, request day
    private final Map<String, Map<String, String>> claimRows = new LinkedHashMap<>(); // ID -> row
    private JsonObject message = new JsonObject();
    private String googleKey = "";
    private int nextClaim = 1001, nextRow = 1;

    static class Case {
        JsonObject d;          // the LiveCaseDetails fields
        String engineer = "";  // his mobile (user code)
        String copyOf = "";    // VKID of the earlier case a copy case copies
        String preStatus = ""; // CASE_STATUS before its latest update
        JsonObject people = new JsonObject();

        String get(String key) {
            JsonElement e = d.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }
    }

    static class Req {
        final Map<String, String> p = new LinkedHashMap<>();
        final List<Object[]> files = new ArrayList<>(); // field name, file name, bytes
        String host, method;

        String get(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }
    }

    private StubServer(int port, File dataFile) throws IOException {
        load(dataFile);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "propval-stub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start(int port, File dataFile) throws IOException {
        return new StubServer(port, dataFile);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        if (https != null) https.stop(0);
        pool.shutdownNow();
    }

    /**
     * The firm's file host (the receipt screens' fixed https addresses): the stored receipts over HTTPS on port 443
     * of addr, with the self-signed certificate for uploads.example and files.example that the build makes with the
     * JDK's keytool into keystore (PKCS12, password "propval"); runs trust it through javax.net.ssl.trustStore.
     */
    public void https(InetAddress addr, File keystore) throws Exception {
        char[] pass = "propval".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress(addr, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.setExecutor(pool);
        https.createContext("/reimbursement/", this::handle);
        https.start();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File data = new File(args.length > 1 ? args[1] : "stubs/server/data.json");
        StubServer s = start(port, data);
        System.out.println("Propval stub server on " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- starting data

    private void load(File dataFile) throws IOException {
        JsonObject root;
        try (Reader r = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            root = new Gson().fromJson(r, JsonObject.class);
        }
        for (JsonElement a : root.getAsJsonArray("accounts")) {
            accounts.put(a.getAsJsonObject().get("mobile").getAsString(), a.getAsJsonObject());
        }
        googleKey = root.get("google_key").getAsString();
        message = root.getAsJsonObject("message");
        int id = 1;
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("dropdowns").entrySet()) {
            JsonObject list = e.getValue().getAsJsonObject();
            JsonArray rows = new JsonArray();
            for (JsonElement name : list.getAsJsonArray("NAMES")) {
                JsonObject row = new JsonObject();
                row.addProperty("ID", String.valueOf(id++));
                row.addProperty("CODE", list.get("CODE").getAsString());
                row.addProperty("NAME", name.getAsString());
                rows.add(row);
            }
            dropdowns.put(e.getKey(), rows);
        }
        for (JsonElement ce : root.getAsJsonArray("cases")) {
            JsonObject o = ce.getAsJsonObject();
            Case c = new Case();
            c.d = new JsonObject();
            for (Map.Entry<String, JsonElement> f : o.getAsJsonObject("case").entrySet()) {
                c.d.addProperty(f.getKey(), resolveDay(f.getValue().getAsString()));
            }
            c.engineer = o.get("engineer").getAsString();
            if (o.has("copy_of")) c.copyOf = o.get("copy_of").getAsString();
            if (o.has("people")) c.people = o.getAsJsonObject("people");
            c.preStatus = c.get("CASE_STATUS");
            String vkid = c.get("VKID");
            cases.put(vkid, c);
            if (!o.has("sections")) continue;
            for (Map.Entry<String, JsonElement> s : o.getAsJsonObject("sections").entrySet()) {
                for (JsonElement row : s.getValue().getAsJsonArray()) {
                    Map<String, String> f = new LinkedHashMap<>();
                    for (Map.Entry<String, JsonElement> kv : row.getAsJsonObject().entrySet()) {
                        f.put(kv.getKey(), resolveDay(kv.getValue().getAsString()));
                    }
                    f.put("VKID", vkid);
                    f.put("CREATED_AT", now());
                    put(vkid, s.getKey(), f);
                    String img = f.get("IMAGE_PATH");
                    if (img != null && !img.startsWith("http") && !files.containsKey("uploads/" + img)) {
                        files.put("uploads/" + img, placeholder());
                    }
                }
            }
        }
    }

    /** "today", "today+2" or "today-3", optionally followed by a time, becomes that day as yyyy-MM-dd. */
    private static String resolveDay(String v) {
        Matcher m = Pattern.compile("^today([+-]\\d+)?(.*)$").matcher(v);
        if (!m.matches()) return v;
        long off = m.group(1) == null ? 0 : Long.parseLong(m.group(1).replace("+", ""));
        return LocalDate.now().plusDays(off).format(DAY) + m.group(2);
    }

    /** A plain one-colour picture for images the starting data names. */
    private static byte[] placeholder() throws IOException {
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, 0x90A4AE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/uploads/") || path.startsWith("/reimbursement/")) {
                byte[] b;
                synchronized (this) {
                    b = files.get(URLDecoder.decode(path.substring(1), "UTF-8"));
                }
                if (b == null) send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, path.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg", b);
                return;
            }
            Req r = read(ex);
            Object reply;
            synchronized (this) {
                reply = answer(path.substring(path.lastIndexOf('/') + 1), r);
            }
            if (reply == null) {
                send(ex, 404, "application/json", json(fail("Unknown script " + path)));
            } else if (reply instanceof String) {
                send(ex, 200, "text/html; charset=utf-8", ((String) reply).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", json((JsonObject) reply));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", json(fail("Server error: " + e)));
        }
    }

    private static byte[] json(JsonObject o) {
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.host = ex.getRequestHeaders().getFirst("Host");
        if (r.host == null) r.host = "localhost:" + port();
        form(ex.getRequestURI().getRawQuery(), r);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            body = out.toByteArray();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        if (type != null && type.startsWith("multipart/") && m.find()) multipart(body, m.group(1), r);
        else form(new String(body, StandardCharsets.UTF_8), r);
        return r;
    }

    /** Form encoding; when a key comes twice (CREATED_BY in the inspection uploads) the first one is kept. */
    private static void form(String s, Req r) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            r.p.putIfAbsent(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] gap = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0);
        while (pos >= 0) {
            int start = pos + delim.length - 2;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            int headEnd = indexOf(body, gap, start);
            int next = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            String head = " " + new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (file != null) r.files.add(new Object[]{name, file, content});
            else if (name != null) r.p.putIfAbsent(name, new String(content, StandardCharsets.UTF_8));
            pos = next + 2;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- replies

    private static JsonObject ok(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", "1");
        o.addProperty("message", msg);
        return o;
    }

    private static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", "0");
        o.addProperty("message", msg);
        return o;
    }

    private static JsonObject list(JsonObject head, String key, JsonArray rows) {
        head.add(key, rows);
        return head;
    }

    private Object answer(String script, Req r) throws IOException {
        switch (script) {
            case "login.php": return login(r);
            case "register_data.php": return register(r);
            case "attendance_update.php": return attendance(r);
            case "livecaseseng.php": return caseList(r.get("user_code"), false, "");
            case "submitted_cases.php": return caseList(r.get("user_code"), true, "");
            case "search.php": return caseList(r.get("user_code"), true, r.get("BORROWER_NAME").toLowerCase());
            case "eng_dashboard.php": return dashboard(r.get("user_code"));
            case "casestatusdetails.php": return caseStatusDetails(r.get("VKID"));
            case "reschedule.php": return reschedule(r);
            case "casesubmit.php": return submit(r.get("VKID"));
            case "getGoogleApiKey.php": return googleKey();
            case "getMessage.php": {
                JsonObject o = message.deepCopy();
                o.addProperty("success", "1");
                return o;
            }
            case "alldropdown.php": {
                JsonArray rows = dropdowns.get(r.get("drop_type"));
                return rows == null ? list(fail("No list for " + r.get("drop_type")), "dropDownDetails", new JsonArray())
                        : list(ok(""), "dropDownDetails", rows);
            }
            // section uploads, each kept per VKID
            case "mistechdata_upload.php": return upload(r, "tech");
            case "MMSHEET.php": return upload(r, "mm");
            case "physicalinspection1_upload.php": return upload(r, "pi1");
            case "physicalinspection2_upload.php": return upload(r, "pi2");
            case "boundariesdimension.php": return upload(r, "bd");
            case "casestatus_upload.php": return caseStatusUpload(r);
            case "detail_of_const.php": return upload(r, "doc");
            case "stage_analogue.php": return upload(r, "stage");
            case "mapstore.php": return upload(r, "map");
            case "images.php": return upload(r, "images");
            case "ele_image_data.php": return upload(r, "ele");
            case "drawingimages.php": {
                r.p.put("IMAGE_NAME_NEW", "drawing");
                return upload(r, "drawing");
            }
            // and their fetches
            case "Mis_tech_initiation.php": return mis(r.get("CVID"));
            case "mmsheet1.php": return fetch(r, r.get("CVID"), "mm", "mm_sheetDetails");
            case "Physical_inspection1.php": return fetch(r, r.get("CVID"), "pi1", "physicalInspectionDetails1s");
            case "physicalinsp1.php": return fetch(r, copied(r.get("CASE_ID")), "pi1", "physicalInspectionDetails1s");
            case "Physical_inspection2.php": return fetch(r, r.get("CVID"), "pi2", "physicalInspectionDetails2s");
            case "physicalinsp2.php": return fetch(r, copied(r.get("CASE_ID")), "pi2", "physicalInspectionDetails2s");
            case "boundaries.php": return fetch(r, r.get("CVID"), "bd", "boundariesDimensionsDetails");
            case "CaseStatus.php": return fetch(r, r.get("CVID"), "cs", "csdets");
            case "doc.php": return fetch(r, r.get("CVID"), "doc", "details_of_constructions");
            case "stageanalog.php": return fetch(r, r.get("CVID"), "stage", "stage_analogueslist", "VISIT_DATE", "VISIT");
            case "image_seq.php": return fetch(r, r.get("VKID"), "images", "imageSuccesses", "IMG_CAP_DATE", "IMAGE_CAPTURED_DATE");
            case "drawing_image.php": return drawings(r);
            case "ele_image.php": return elevation(r);
            case "getElevationImage.php": {
                String vkid = copied(r.get("CASE_ID"));
                return fetch(r, vkid, "ele", "elevationImagesList", "IMG_LAT", "LATITUDE", "IMG_LONG", "LONGITUDE",
                        "IMG_CAP_DATE", "IMG_CAPT_DATE", "VKID", "CVID");
            }
            // files
            case "image_noencode.php":
            case "map_img_push.php":
            case "draw_img_push.php":
            case "ele_imagepush.php": {
                if (r.files.isEmpty()) return fail("No file received");
                for (Object[] f : r.files) files.put("uploads/" + baseName((String) f[1]), (byte[]) f[2]);
                return ok("File uploaded");
            }
            case "imagepush.php": return encodedFile(r, "uploads/", r.get("IMAGE_NAME"));
            case "mapdrawingimage.php": {
                JsonObject o = encodedFile(r, "uploads/", r.get("IMAGE_NAME"));
                if (!"1".equals(o.get("success").getAsString())) return o;
                r.p.remove("ENCODED_IMAGE");
                r.p.put("IMAGE_NAME_NEW", r.get("SEQ_NO"));
                r.p.put("IMAGE_PATH", r.get("IMAGE_NAME"));
                return upload(r, "drawing");
            }
            // reimbursement
            case "getReqid.php": return newClaim(r.get("user_code"));
            case "insertReimNew.php": return claimRow(r);
            case "reimbursePush.php": return encodedFile(r, "reimbursement/", r.get("IMAGE_NAME"));
            case "getReimbursement.php": return claimList(r.get("user_code"));
            case "getReimursementDetails.php": return claimDetails(r.get("REQ_ID"));
            case "checkDataAvail.php": return checkDate(r.get("exp_date"), r.get("user_code"));
            case "deleteRec.php": return claimRows.remove(r.get("ID")) == null ? fail("No such row") : ok("Record deleted");
            // pages for the app's WebViews
            case "attendance_calendar.php": return calendarPage(r.get("userid"));
            case "leave_application.php": return leavePage(r);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- accounts and attendance

    private JsonObject login(Req r) {
        JsonObject a = accounts.get(r.get("mobile"));
        if (a == null || !a.get("password").getAsString().equals(r.get("password"))) {
            return fail("Invalid mobile number or password");
        }
        JsonObject user = new JsonObject();
        user.addProperty("FIRST_NAME", a.get("fname").getAsString());
        user.addProperty("LAST_NAME", a.get("lname").getAsString());
        user.addProperty("USER_DESIGNATION", a.get("designation").getAsString());
        user.addProperty("ROLE_CODE", a.get("role_code").getAsString());
        JsonArray users = new JsonArray();
        users.add(user);
        return list(ok("Login successful"), "user", users);
    }

    private JsonObject register(Req r) {
        String name = r.get("name"), mobile = r.get("mobile");
        if (name.isEmpty() || mobile.isEmpty() || r.get("password").isEmpty()) return fail("Name, mobile and password are required");
        if (accounts.containsKey(mobile)) return fail("Mobile number already registered");
        int sp = name.indexOf(' ');
        JsonObject a = new JsonObject();
        a.addProperty("mobile", mobile);
        a.addProperty("password", r.get("password"));
        a.addProperty("fname", sp < 0 ? name : name.substring(0, sp));
        a.addProperty("lname", sp < 0 ? "" : name.substring(sp + 1).trim());
        a.addProperty("designation", "Field Engineer");
        a.addProperty("role_code", "ENG");
        accounts.put(mobile, a);
        return ok("Registered successfully");
    }

    private String fullName(String mobile) {
        JsonObject a = accounts.get(mobile);
        return a == null ? "" : (a.get("fname").getAsString() + " " + a.get("lname").getAsString()).trim();
    }

    private JsonObject attendance(Req r) {
        String user = r.get("EMPID"), flag = r.get("ATTED_FLAG");
        if (!accounts.containsKey(user)) return fail("Unknown user");
        if (!flag.equals("login") && !flag.equals("logout")) return fail("Unknown attendance flag");
        LocalDateTime t = LocalDateTime.now();
        String time = t.format(DateTimeFormatter.ofPattern("HH:mm:ss"));
        attendance.add(new String[]{user, t.format(DAY), time, flag});
        return ok((flag.equals("login") ? "Checked in at " : "Checked out at ") + time);
    }

    // ---------------------------------------------------------------- cases

    private JsonObject caseList(String user, boolean submitted, String search) {
        if (!accounts.containsKey(user)) return list(fail("Unknown user"), "liveCasesDetails", new JsonArray());
        List<Case> found = new ArrayList<>();
        for (Case c : cases.values()) {
            if (c.engineer.equals(user) && c.get("SUBMIT_STATUS_DATE").isEmpty() != submitted
                    && c.get("BORROWER_NAME").toLowerCase().contains(search)) found.add(c);
        }
        if (submitted) found.sort((a, b) -> b.get("SUBMIT_STATUS_DATE").compareTo(a.get("SUBMIT_STATUS_DATE")));
        else found.sort((a, b) -> String.valueOf(visit(a)).compareTo(String.valueOf(visit(b))));
        JsonArray rows = new JsonArray();
        for (Case c : found) rows.add(c.d.deepCopy());
        return list(ok(""), "liveCasesDetails", rows);
    }

    static LocalDate day(String s) {
        if (s == null) return null;
        String d = s.trim().split("[ T]")[0];
        for (String form : DATE_FORMS) {
            try {
                return LocalDate.parse(d, DateTimeFormatter.ofPattern(form));
            } catch (Exception ignored) {
                // next form
            }
        }
        return null;
    }

    /** The visit day: ENG_DATE once the engineer has one, else SCHEDULED_DATE. */
    private static LocalDate visit(Case c) {
        LocalDate d = day(c.get("ENG_DATE"));
        return d != null ? d : day(c.get("SCHEDULED_DATE"));
    }

    private JsonObject dashboard(String user) {
        if (!accounts.containsKey(user)) return list(fail("Unknown user"), "dashDetails", new JsonArray());
        LocalDate today = LocalDate.now();
        int month = 0, doneMonth = 0, doneToday = 0, spill = 0, fresh = 0, tomorrow = 0;
        for (Case c : cases.values()) {
            if (!c.engineer.equals(user)) continue;
            LocalDate req = day(c.get("REQUEST_DATE")), sub = day(c.get("SUBMIT_STATUS_DATE")), v = visit(c);
            if (req != null && req.getYear() == today.getYear() && req.getMonth() == today.getMonth()) month++;
            if (sub != null) {
                if (sub.getYear() == today.getYear() && sub.getMonth() == today.getMonth()) doneMonth++;
                if (sub.equals(today)) doneToday++;
            } else if (v != null) {
                if (v.isBefore(today)) spill++;
                else if (v.equals(today)) fresh++;
                else if (v.equals(today.plusDays(1))) tomorrow++;
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("ALLOCATION_MONTH", String.valueOf(month));
        d.addProperty("WORKDONE_MONTH", String.valueOf(doneMonth));
        d.addProperty("TODAYVISIT_DONE", String.valueOf(doneToday));
        d.addProperty("SPILL_CASES", String.valueOf(spill));
        d.addProperty("TODAYFRESH_ALLOCATION", String.valueOf(fresh));
        d.addProperty("TOMORROW_ALLOCATION", String.valueOf(tomorrow));
        JsonArray rows = new JsonArray();
        rows.add(d);
        return list(ok(""), "dashDetails", rows);
    }

    private JsonObject caseStatusDetails(String vkid) {
        Case c = cases.get(vkid);
        if (c == null) return list(fail("Unknown case " + vkid), "caseStatusDetailsList", new JsonArray());
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> f : row(vkid, "cs").entrySet()) o.addProperty(f.getKey(), f.getValue());
        for (Map.Entry<String, JsonElement> f : c.people.entrySet()) o.add(f.getKey(), f.getValue());
        o.addProperty("VISIT_ALLOCATED", c.engineer);
        o.addProperty("VISIT_ALLOCATED_NAME", fullName(c.engineer));
        if (!o.has("ENGINEER")) o.addProperty("ENGINEER", fullName(c.engineer));
        o.addProperty("CASE_STATUS", c.get("CASE_STATUS"));
        o.addProperty("preCASE_STATUS", c.preStatus);
        JsonArray rows = new JsonArray();
        rows.add(o);
        return list(ok(""), "caseStatusDetailsList", rows);
    }

    private JsonObject caseStatusUpload(Req r) {
        JsonObject o = upload(r, "cs");
        Case c = cases.get(r.get("VKID"));
        if (c != null && !r.get("CASE_STATUS").isEmpty()) {
            c.preStatus = c.get("CASE_STATUS");
            c.d.addProperty("CASE_STATUS", r.get("CASE_STATUS"));
        }
        return o;
    }

    private JsonObject reschedule(Req r) {
        Case c = cases.get(r.get("VKID"));
        if (c == null) return fail("Unknown case " + r.get("VKID"));
        if (!c.get("SUBMIT_STATUS_DATE").isEmpty()) return fail("Case already submitted");
        LocalDate d = day(r.get("ENG_DATE"));
        if (d == null || r.get("ENG_TIME").isEmpty()) return fail("Give a valid date and time");
        c.d.addProperty("ENG_DATE", d.format(DAY));
        c.d.addProperty("ENG_TIME", r.get("ENG_TIME"));
        return ok("Visit rescheduled to " + d.format(DAY) + " " + r.get("ENG_TIME"));
    }

    private JsonObject submit(String vkid) {
        Case c = cases.get(vkid);
        if (c == null) return fail("Unknown case " + vkid);
        if (!c.get("SUBMIT_STATUS_DATE").isEmpty()) return ok("Case " + vkid + " already submitted");
        List<String> missing = new ArrayList<>();
        for (String[] s : NEEDED) if (rows(vkid, s[0]).isEmpty()) missing.add(s[1]);
        if (!missing.isEmpty()) return fail("Case not submitted, missing: " + String.join(", ", missing));
        c.d.addProperty("SUBMIT_STATUS_DATE", now());
        return ok("Case Submitted Successfully");
    }

    private JsonObject googleKey() {
        JsonObject k = new JsonObject();
        k.addProperty("DESCRIPTION", googleKey);
        JsonArray rows = new JsonArray();
        rows.add(k);
        return list(ok(""), "descriptionDetails", rows);
    }

    /** Copy-case fetches answer from the earlier case the copy was made of. */
    private String copied(String vkid) {
        Case c = cases.get(vkid);
        return c == null || c.copyOf.isEmpty() ? vkid : c.copyOf;
    }

    // ---------------------------------------------------------------- sections

    private static String rowKey(String section, Map<String, String> f) {
        switch (section) {
            case "mm": return f.get("TYPE") + "|" + f.get("GROUP_HEAD") + "|" + f.get("NAME") + "|" + f.get("SEQUENCE");
            case "bd": return String.valueOf(f.get("DIRECTION")).toLowerCase();
            case "doc": return String.valueOf(f.get("CONSTRUCTION"));
            case "stage": return String.valueOf(f.get("VISIT_DATE"));
            case "images": return String.valueOf(f.get("IMAGE_PATH"));
            case "drawing": return String.valueOf(f.get("IMAGE_NAME_NEW"));
            default: return "";
        }
    }

    private void put(String vkid, String section, Map<String, String> f) {
        sections.computeIfAbsent(vkid, k -> new HashMap<>()).computeIfAbsent(section, k -> new LinkedHashMap<>())
                .put(rowKey(section, f), f);
    }

    private Collection<Map<String, String>> rows(String vkid, String section) {
        Map<String, Map<String, String>> s = sections.getOrDefault(vkid, Collections.emptyMap()).get(section);
        return s == null ? Collections.<Map<String, String>>emptyList() : s.values();
    }

    private Map<String, String> row(String vkid, String section) {
        for (Map<String, String> f : rows(vkid, section)) return f;
        return Collections.emptyMap();
    }

    private JsonObject upload(Req r, String section) {
        String vkid = r.get("VKID");
        if (!cases.containsKey(vkid)) return fail("Unknown case " + vkid);
        Map<String, String> f = new LinkedHashMap<>(r.p);
        f.put("CREATED_AT", now());
        put(vkid, section, f);
        return ok("Saved");
    }

    /** The rows of one section as the fetch's model reads them: upload keys renamed in pairs, file names as URLs. */
    private JsonObject fetch(Req r, String vkid, String section, String key, String... renames) {
        if (!cases.containsKey(vkid)) return list(fail("Unknown case " + vkid), key, new JsonArray());
        List<Map<String, String>> found = new ArrayList<>(rows(vkid, section));
        if (section.equals("images")) found.sort((a, b) -> Double.compare(num(a.get("SEQUENCE_IMG")), num(b.get("SEQUENCE_IMG"))));
        if (section.equals("doc")) found.sort((a, b) -> STAGES.indexOf(a.get("CONSTRUCTION")) - STAGES.indexOf(b.get("CONSTRUCTION")));
        JsonArray out = new JsonArray();
        int id = 1;
        for (Map<String, String> f : found) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, String> e : f.entrySet()) o.addProperty(e.getKey(), e.getValue());
            for (int i = 0; i + 1 < renames.length; i += 2) {
                JsonElement v = o.remove(renames[i]);
                if (v != null) o.add(renames[i + 1], v);
            }
            if (f.containsKey("IMAGE_PATH")) o.addProperty("IMAGE_PATH", url(r, f.get("IMAGE_PATH")));
            o.addProperty("ID", String.valueOf(id++));
            out.add(o);
        }
        return list(ok(""), key, out);
    }

    /** MisDetails: the case's own fields plus what the tech initiation upload posted (same keys). */
    private JsonObject mis(String vkid) {
        Case c = cases.get(vkid);
        if (c == null) return list(fail("Unknown case " + vkid), "misDetails", new JsonArray());
        JsonObject o = new JsonObject();
        String[] fromCase = {"INSTITUTION_TYPE", "INSTITUTION_TYPE", "INSTITUTION_NAME", "NAME", "BRANCH_CODE_RM", "INST_DESC",
                "DATE_OF_REQUEST", "REQUEST_DATE", "DATE_OF_VISIT", "SCHEDULED_DATE", "NAME_OFTHE_APPLICANT", "BORROWER_NAME",
                "NAMEOF_CONTACT_PERSON", "CONTACT_PERSON", "MOBILE_NUMBER", "MOBILE_NO_1", "FILE_REFNO", "FILE_REFNO",
                "CAS", "CAS_NO", "REQUEST_ADDRESSOFTHE_PROPERTY", "PROPERTY_ADDRESS", "LOAN_TYPE_PRODUCT", "LOAN_TYPE"};
        for (int i = 0; i < fromCase.length; i += 2) o.addProperty(fromCase[i], c.get(fromCase[i + 1]));
        for (Map.Entry<String, String> f : row(vkid, "tech").entrySet()) o.addProperty(f.getKey(), f.getValue());
        JsonArray rows = new JsonArray();
        rows.add(o);
        return list(ok(""), "misDetails", rows);
    }

    /** Drawing and map pictures of a case; IMAGE_NAME_NEW "drawing" marks the drawing, anything else the map. */
    private JsonObject drawings(Req r) {
        String vkid = r.get("CVID");
        if (!cases.containsKey(vkid)) return list(fail("Unknown case " + vkid), "imageSuccesses", new JsonArray());
        Map<String, String> found = new LinkedHashMap<>();
        for (Map<String, String> f : rows(vkid, "drawing")) found.put(f.get("IMAGE_NAME_NEW"), f.get("IMAGE_PATH"));
        // files the multipart uploads left under the names the app gives them
        if (!found.containsKey("drawing") && files.containsKey("uploads/drawing" + vkid + ".jpg")) found.put("drawing", "drawing" + vkid + ".jpg");
        if (!found.containsKey("map") && files.containsKey("uploads/google_map_" + vkid + ".jpg")) found.put("map", "google_map_" + vkid + ".jpg");
        if (!found.containsKey("map") && !row(vkid, "map").isEmpty()) found.put("map", row(vkid, "map").get("IMG_SRC"));
        JsonArray out = new JsonArray();
        for (Map.Entry<String, String> e : found.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("IMAGE_PATH", url(r, e.getValue()));
            o.addProperty("IMAGE_NAME_NEW", e.getKey());
            out.add(o);
        }
        return list(ok(""), "imageSuccesses", out);
    }

    private JsonObject elevation(Req r) {
        String vkid = r.get("VKID");
        if (!cases.containsKey(vkid)) return list(fail("Unknown case " + vkid), "user", new JsonArray());
        List<String> paths = new ArrayList<>();
        for (Map<String, String> f : rows(vkid, "ele")) paths.add(f.get("IMAGE_PATH"));
        if (paths.isEmpty() && files.containsKey("uploads/ele_" + vkid + ".jpg")) paths.add("ele_" + vkid + ".jpg");
        JsonArray out = new JsonArray();
        for (String p : paths) {
            JsonObject o = new JsonObject();
            o.addProperty("IMAGE_PATH", url(r, p));
            out.add(o);
        }
        return list(ok(""), "user", out);
    }

    private static String baseName(String name) {
        return name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
    }

    /** A stored file's absolute URL, built from the request's Host header; URLs pass unchanged. */
    private static String url(Req r, String name) {
        if (name == null || name.isEmpty() || name.startsWith("http://") || name.startsWith("https://")) return name;
        try {
            return "http://" + r.host + "/uploads/" + URLEncoder.encode(baseName(name), "UTF-8").replace("+", "%20");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private JsonObject encodedFile(Req r, String folder, String name) {
        if (name.isEmpty()) return fail("IMAGE_NAME is required");
        byte[] b;
        try {
            b = Base64.getMimeDecoder().decode(r.get("ENCODED_IMAGE"));
        } catch (IllegalArgumentException e) {
            return fail("ENCODED_IMAGE is not Base64");
        }
        if (b.length == 0) return fail("ENCODED_IMAGE is empty");
        if (folder.equals("uploads/") && !r.get("VKID").isEmpty() && !cases.containsKey(r.get("VKID"))) {
            return fail("Unknown case " + r.get("VKID"));
        }
        files.put(folder + baseName(name), b);
        return ok("Image uploaded");
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return Double.MAX_VALUE;
        }
    }

    private static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    // ---------------------------------------------------------------- reimbursement

    private JsonObject newClaim(String user) {
        if (!accounts.containsKey(user)) return fail("Unknown user");
        String id = String.valueOf(nextClaim++);
        claims.put(id, new String[]{user, LocalDate.now().format(CLAIM_DAY)});
        JsonObject o = ok("");
        o.addProperty("REQID", id);
        return o;
    }

    /** Upload keys TOATL_ROWAMT, IMG_NAME and last_id come back as TOTAL_ROWAMT, UPLOAD_FILE and REQ_ID. */
    private JsonObject claimRow(Req r) {
        String req = r.get("last_id");
        if (!claims.containsKey(req)) return fail("Unknown request id " + req);
        String id = r.get("id");
        Map<String, String> row = claimRows.get(id);
        if (row == null) {
            id = String.valueOf(nextRow++);
            row = new LinkedHashMap<>();
            claimRows.put(id, row);
        }
        row.put("ID", id);
        row.put("REQ_ID", req);
        String[] keys = {"CREATED_BY", "EXPENSES_DATE", "SITE_NAME", "PARTICULARS", "CONVEY_TRAVEL", "KMS_TRAVEL", "STAFF_WELFARE",
                "MISC_EXP", "PRINT_STATIONERY", "OTHERS_EXP", "TOATL_ROWAMT", "REMARK", "IMG_NAME", "APPROVE_FLAG", "CURR_STATUS"};
        for (String k : keys) {
            String to = k.equals("TOATL_ROWAMT") ? "TOTAL_ROWAMT" : k.equals("IMG_NAME") ? "UPLOAD_FILE" : k;
            // an edit that leaves a key out (a null value) keeps the row's earlier value
            if (r.p.containsKey(k) || !row.containsKey(to)) row.put(to, r.get(k));
        }
        row.put("WRITTEN", String.valueOf(System.nanoTime()));
        return ok(r.get("CURR_STATUS").isEmpty() ? "Data saved" : "Claim submitted");
    }

    private JsonObject claimList(String user) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, String[]> c : claims.entrySet()) {
            if (!c.getValue()[0].equals(user)) continue;
            double total = 0;
            Map<String, String> last = null;
            for (Map<String, String> row : claimRows.values()) {
                if (!row.get("REQ_ID").equals(c.getKey())) continue;
                double v = num(row.get("TOTAL_ROWAMT"));
                if (v != Double.MAX_VALUE) total += v;
                if (last == null || Long.parseLong(row.get("WRITTEN")) > Long.parseLong(last.get("WRITTEN"))) last = row;
            }
            if (last == null) continue; // an id nothing was filed under
            JsonObject o = new JsonObject();
            o.addProperty("REQ_ID", c.getKey());
            o.addProperty("REQ_DATE", c.getValue()[1]);
            o.addProperty("CURR_STATUS", last.get("CURR_STATUS"));
            o.addProperty("APPROVE_FLAG", last.get("APPROVE_FLAG"));
            o.addProperty("TOTAL_CLAIM", total == Math.rint(total) ? String.valueOf((long) total) : String.valueOf(total));
            o.addProperty("NAME", fullName(user));
            o.addProperty("USER_CODE", user);
            o.addProperty("NEW_STATUS", last.get("CURR_STATUS").isEmpty() ? "Saved" : "Submitted");
            out.add(o);
        }
        return list(ok(""), "ReimburseData", out);
    }

    private JsonObject claimDetails(String req) {
        if (!claims.containsKey(req)) return list(fail("Unknown request id " + req), "ReimbursementDetails", new JsonArray());
        JsonArray out = new JsonArray();
        for (Map<String, String> row : claimRows.values()) {
            if (!row.get("REQ_ID").equals(req)) continue;
            JsonObject o = new JsonObject();
            for (Map.Entry<String, String> e : row.entrySet()) if (!e.getKey().equals("WRITTEN")) o.addProperty(e.getKey(), e.getValue());
            out.add(o);
        }
        return list(ok(""), "ReimbursementDetails", out);
    }

    /** "Y" when the engineer already claimed that day, else "N" with the visits he submitted that day ("" for none). */
    private JsonObject checkDate(String date, String user) {
        JsonObject o = new JsonObject();
        LocalDate d = day(date);
        if (d == null || !accounts.containsKey(user)) {
            o.addProperty("Success", "0");
            o.addProperty("message", d == null ? "Give a valid date" : "Unknown user");
            return o;
        }
        o.addProperty("Success", "1");
        for (Map<String, String> row : claimRows.values()) {
            if (claims.get(row.get("REQ_ID"))[0].equals(user) && d.equals(day(row.get("EXPENSES_DATE")))) {
                o.addProperty("CHECK_STATUS", "Y");
                o.addProperty("VISIT_COUNT", "");
                return o;
            }
        }
        int visits = 0;
        for (Case c : cases.values()) if (c.engineer.equals(user) && d.equals(day(c.get("SUBMIT_STATUS_DATE")))) visits++;
        o.addProperty("CHECK_STATUS", "N");
        o.addProperty("VISIT_COUNT", visits == 0 ? "" : String.valueOf(visits));
        return o;
    }

    // ---------------------------------------------------------------- HTML pages

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
    }

    private String calendarPage(String user) {
        if (!accounts.containsKey(user)) return page("Attendance", "<p>Unknown user.</p>");
        Map<String, String[]> byDay = new TreeMap<>(Collections.reverseOrder());
        for (String[] a : attendance) {
            if (!a[0].equals(user)) continue;
            String[] cell = byDay.computeIfAbsent(a[1], k -> new String[]{"", ""});
            int i = a[3].equals("login") ? 0 : 1;
            cell[i] += (cell[i].isEmpty() ? "" : ", ") + a[2];
        }
        StringBuilder b = new StringBuilder("<p>" + esc(fullName(user)) + "</p>");
        if (byDay.isEmpty()) b.append("<p>No check-in or check-out yet.</p>");
        else {
            b.append("<table border=\"1\" cellpadding=\"4\"><tr><th>Date</th><th>Check-in</th><th>Check-out</th></tr>");
            for (Map.Entry<String, String[]> e : byDay.entrySet()) {
                b.append("<tr><td>").append(e.getKey()).append("</td><td>").append(e.getValue()[0])
                        .append("</td><td>").append(e.getValue()[1]).append("</td></tr>");
            }
            b.append("</table>");
        }
        return page("Attendance", b.toString());
    }

    private String leavePage(Req r) {
        String user = r.get("userid");
        if (!accounts.containsKey(user)) return page("Leave Application", "<p>Unknown user.</p>");
        String note = "";
        if ("POST".equals(r.method)) {
            LocalDate from = day(r.get("from")), to = day(r.get("to"));
            if (from == null || to == null || r.get("reason").isEmpty()) note = "Give the from and to dates and a reason.";
            else if (to.isBefore(from)) note = "The to date is before the from date.";
            else {
                leaves.add(new String[]{user, from.format(DAY), to.format(DAY), r.get("reason"), LocalDate.now().format(DAY)});
                note = "Leave request sent.";
            }
        }
        StringBuilder b = new StringBuilder();
        if (!note.isEmpty()) b.append("<p><b>").append(esc(note)).append("</b></p>");
        b.append("<form method=\"post\" action=\"/leave_application.php\"><input type=\"hidden\" name=\"userid\" value=\"")
                .append(esc(user)).append("\"><p>From <input type=\"date\" name=\"from\"></p><p>To <input type=\"date\" name=\"to\"></p>")
                .append("<p>Reason<br><textarea name=\"reason\" rows=\"3\" cols=\"30\"></textarea></p>")
                .append("<p><input type=\"submit\" value=\"Apply\"></p></form><h3>My leave requests</h3>");
        StringBuilder rows = new StringBuilder();
        for (String[] l : leaves) {
            if (!l[0].equals(user)) continue;
            rows.append("<tr><td>").append(l[1]).append("</td><td>").append(l[2]).append("</td><td>").append(esc(l[3]))
                    .append("</td><td>").append(l[4]).append("</td><td>Pending</td></tr>");
        }
        if (rows.length() == 0) b.append("<p>No leave requests yet.</p>");
        else b.append("<table border=\"1\" cellpadding=\"4\"><tr><th>From</th><th>To</th><th>Reason</th><th>Applied on</th><th>Status</th></tr>")
                .append(rows).append("</table>");
        return page("Leave Application", b.toString());
    }
}
