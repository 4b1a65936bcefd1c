package zj.health.stub;

/*
 * StubServer: a small working stand-in for the hospital's backend (plain Java, com.sun.net.httpserver,
 * org.json). It answers every api.* name the app sends, from the data in stubs/data.json. Not the real
 * backend: a replacement so the app and its tests run on this machine.
 *
 * Wire protocol (from notes/protocol.md; the app side is com.pelvofen.httpclient.adapter.AppHttp*Request):
 * - The app POSTs to the server URL from AppConfig (res/values string `server_url`, default
 *   http://127.0.0.1:8765/api ; tests start this server in-process on that address/port).
 * - Body: application/x-www-form-urlencoded (UTF-8) with fields
 *   - `api_name`   : the api name given to setApiName, e.g. `api.hospital.faculty.list`
 *   - `params`     : a JSON object string holding every add(key, value) the task made (values as JSON strings/numbers)
 *   - `session_id` : AppContext.token when signed in (absent otherwise)
 *   - `client_id`  : AppContext.clientId (may be absent)
 *   - Paged requests (AppHttpPageRequest) put `page_no` (1-based) and `page_size` (20) into `params`.
 *   - File upload (AppHttpFileRequest, api.file.upload) is multipart/form-data with the same text fields plus one
 *     or more file parts named `file`.
 * - Response: HTTP 200 with a JSON object (UTF-8):
 *   - `ret_code`: 0 = success, anything else = error; `ret_info`: the message (an error's text is shown to the user
 *     through RequestToast.showError(activity, ret_info)).
 *   - Everything else is at the root, as the tasks read it: `list` (array) for lists, `session_id` + `user` for
 *     login, detail fields at the root or under the key the task reads, ...
 *   - Paged lists also return `page_no`, `page_size` and `total_page`; the app's hasMore() is page_no < total_page.
 *
 * This server's own conventions:
 * - ret_code 1 = bad input or refused (Chinese ret_info), 2 = not signed in (session_id missing or unknown),
 *   9 = unknown api or malformed request. Every list is paged (default page_no 1, page_size 20) and also gives `total`.
 * - Login answers `session_id` and `user` {login_name, hospital_user_id, name, sex, id_card, treate_card, phone};
 *   passwords arrive and are kept as sha256 hex (AesUtils.sha256Hex). Sessions live until restart/reset or a password change.
 * - Debug fields for tests: api.jx.regist.valid answers the SMS code in `valid`; api.jx.forgot.password answers the new
 *   plain password in `password`.
 * - GET /files/<name> serves uploaded files, GET /img/<any> a small placeholder PNG, GET /voice/<any> a short silent
 *   AMR (a doctor's voice answer), GET /pay?order_no= the deposit's payment page, a stand-in for the bank's: unpaid
 *   until a test calls markPaid; its link back to the app leads to /abc/fail.htm while unpaid and to /abc/success.htm
 *   once paid (the app's pay_result_url setting names /abc/).
 * - Data: stubs/data.json, read from the file system relative to the working directory (Maven runs from the project
 *   root); -Dstub.data=<path> overrides. Strings "@today", "@today+N"/"@today-N" (optionally followed by " HH:mm")
 *   become dates relative to today, and a leading "@host" becomes this server's http://127.0.0.1:<port>.
 * - Tests: start(0), port(), reset() (back to the data file), stop(), table(name) (the live rows), refuse(api, message), smsCode(phone),
 *   answer(questionId, text) (a doctor's reply), markPaid(orderNo).
 * - Push: with `push` set to a PushServer, a doctor's answer and a closed question are sent to every device as
 *   {"target_id":<question id>,"type":1,"alert":...,"msg_type":"03","tmp4":"4" (answered) | "7" (closed)}.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    static final int BAD = 1, LOGIN = 2, UNKNOWN = 9;
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Pattern PHONE = Pattern.compile("1\\d{10}"), ID_CARD = Pattern.compile("\\d{17}[\\dXx]|\\d{15}"),
            HEX64 = Pattern.compile("[0-9a-f]{64}"), TODAY = Pattern.compile("@today([+-]\\d+)?( \\d\\d:\\d\\d(:\\d\\d)?)?");
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    /** A doctor's voice answer: one second of silence in AMR-NB (the header, then 50 empty frames). */
    static final byte[] AMR = ("#!AMR\n" + "|".repeat(50)).getBytes(StandardCharsets.ISO_8859_1);
    static final String DOCTOR_ROW = "id,name,image_url=photo,position,good_at",
            ARTICLE_ROW = "id,class_id,title,date,content=summary,image_url,cover_url",
            ARTICLE = "id,class_id,title,date,content,image_url,image=image_url";

    /** An api failure, answered as ret_code/ret_info. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String info) {
            super(info);
            this.code = code;
        }
    }

    static Fail bad(String info) {
        return new Fail(BAD, info);
    }

    interface Api {
        JSONObject call(Req r) throws Exception;
    }

    /** One api call: its params, session and uploaded files. */
    final class Req {
        final JSONObject p;
        final String session;
        final List<byte[]> files = new ArrayList<>();
        final List<String> fileNames = new ArrayList<>();

        Req(JSONObject p, String session) {
            this.p = p;
            this.session = session;
        }

        String str(String k) {
            Object v = p.opt(k);
            return v == null || v == JSONObject.NULL ? "" : String.valueOf(v).trim();
        }

        /** A param the app always sends (an id or code): missing is a malformed request. */
        String id(String k) {
            String v = str(k);
            if (v.isEmpty()) throw bad("缺少参数" + k);
            return v;
        }

        String need(String k, String what) {
            String v = str(k);
            if (v.isEmpty()) throw bad("请输入" + what);
            return v;
        }

        long num(String k, long dflt) {
            String v = str(k);
            if (v.isEmpty()) return dflt;
            try {
                return (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw bad("参数" + k + "格式不正确");
            }
        }

        double dbl(String k, double dflt) {
            try {
                double d = Double.parseDouble(str(k));
                return d == 0 || Double.isNaN(d) ? dflt : d;
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        /** The signed-in user's row; an error when the session is missing or unknown. */
        JSONObject user() {
            String login = session == null ? null : sessions.get(session);
            JSONObject u = login == null ? null : find(table("users"), "login_name", login);
            if (u == null) throw new Fail(LOGIN, "请先登录");
            return u;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Api> apis = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>(); // session_id -> login_name
    private final Map<String, String> smsCodes = new HashMap<>(); // phone -> code
    private final Map<String, String> refused = new HashMap<>(); // api -> error message, set by tests
    private final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private JSONObject db;
    private int seq;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        declare();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with the data file loaded. */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            s.reset();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server: " + e, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Back to the data file: sessions, SMS codes, uploads and every submission are dropped. */
    public synchronized void reset() {
        String path = System.getProperty("stub.data", "stubs/data.json");
        try {
            db = (JSONObject) resolve(new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("stub data " + Paths.get(path).toAbsolutePath() + ": " + e, e);
        }
        sessions.clear();
        smsCodes.clear();
        refused.clear();
        files.clear();
        seq = 1000;
    }

    /** The live rows of a table of the data file (also the submissions: records, orders, consults, feedback). */
    public synchronized JSONArray table(String name) {
        JSONArray a = db.optJSONArray(name);
        if (a == null) set(db, name, a = new JSONArray());
        return a;
    }

    /** Tests: calls of this api answer an error with this message until reset(). */
    public synchronized void refuse(String api, String message) {
        refused.put(api, message);
    }

    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** A doctor answers an online question: the reply joins its thread and the question becomes "01". */
    public synchronized void answer(int questionId, String content) {
        JSONObject q = find(table("consults"), "id", String.valueOf(questionId));
        if (q == null) throw new IllegalArgumentException("no question " + questionId);
        reply(q, "1", "00", content, "");
        set(q, "status", "01");
        set(q, "is_read", "0");
        push(questionId, "4", "医生已回复您的提问");
    }

    /** Where answers and closed questions are announced (PushServer.sendAll); none set: no push. */
    public volatile PushServer push;

    private void push(int questionId, String tmp4, String alert) {
        if (push != null) push.sendAll(obj("target_id", questionId, "type", 1, "alert", alert, "msg_type", "03", "tmp4", tmp4));
    }

    /** The bank reports a deposit paid; it then counts in the in-patient's payments. */
    public synchronized boolean markPaid(String orderNo) {
        JSONObject o = find(table("orders"), "order_no", orderNo);
        if (o == null || "1".equals(o.optString("status"))) return false;
        set(o, "status", "1");
        set(o, "pay_time", now());
        return true;
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("stub server on " + s.baseUrl() + "/api (" + s.apis.size() + " apis)");
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------------------------------
    // The api table

    private void declare() {
        // Health encyclopedia: plain tables
        list("api.check.body.list", "bodies", "", "id,name");
        list("api.disease.list.first", "disease_classes", "parent_id:=0", "id,name");
        list("api.disease.list.second", "disease_classes", "parent_id=class_fid", "id,name");
        list("api.disease.list", "diseases", "class_id=class_id", "id,name,sort_key");
        list("api.disease.body", "diseases", "body_ids[]=human_body_id", "id,name,sort_key");
        list("api.disease.search", "diseases", "name|sort_key~keyword", "id,name,sort_key");
        on("api.disease.letter.list", this::diseasesByLetter);
        detail("api.disease.detail", "diseases", "id", "disease", "id,name,introduction,class_name,reason_description,"
                + "symptom_description,checking,diagnosis,prevention,concurrent,treatment");
        list("api.drug.search", "drugs", "name|medicine_detail_name~keyword", "id,name");
        list("api.drug.common.list", "drug_common", "", "id,name");
        list("api.drug.common.second.list", "drugs", "common_id=class_id", "id,name");
        on("api.drug.first.list", r -> set(page(r, select(r, "drug_classes", "parent_id:=0"), "id,name,relation_id=parent_id"), "flag", 1));
        on("api.drug.second.list", this::drugLevel);
        detail("api.drug.detail", "drugs", "id", "drug", "id,name,medicine_detail_name,component,dosage,indication,"
                + "contraindications,precautions,adverse_reactions");
        list("api.firstaid.list.first", "firstaid_classes", "", "id,name");
        list("api.firstaid.list", "firstaid", "class_id=class_id", "id,name");
        detail("api.firstaid.detail", "firstaid", "id", "firstaid", "id,name,content");
        list("api.fullcheck.first.list", "assay_classes", "parent_id:=0", "id,name");
        list("api.fullcheck.second.list", "assay_classes", "parent_id=class_id", "id,name");
        list("api.fullcheck.list", "assays", "class_id=class_id", "id,name");
        list("api.fullcheck.search", "assays", "name~keyword", "id,name");
        detail("api.fullcheck.detail", "assays", "id", "fullcheck", "id,name,item_description,item_reference,item_value");
        on("api.bacterin.search.list", this::vaccinePlan);
        list("api.bacterin.name.list", "vaccines", "name|bacterin_alphabet~keyword", "id,name,time=age_desc,age_desc");
        detail("api.bacterin.detail", "vaccines", "id", "bacterin", "id,name,bacterin_alphabet,prophylaxis_disease,"
                + "inoculation_position,inoculation_way,inoculation_count,inoculation_dosage_count,memo");
        // Symptom self-check
        on("api.check.symptom.list", this::symptoms);
        on("api.check.question.option.list2.0", this::questions);
        on("api.check.possible.disease", this::possibleDiseases);
        // Articles, hospital, doctors, feedback
        list("api.article.list", "articles", "class_id=class_id", ARTICLE_ROW);
        list("api.article.else.list", "articles", "class_id=class_id", ARTICLE_ROW);
        detail("api.article.detail", "articles", "id", "news", ARTICLE);
        detail("api.article.new.detail", "articles", "id", "article", ARTICLE);
        on("api.article.detail.list", this::articleWithRelated);
        detail("api.hospital.detail", "hospital", "id", "hospital", "id,name,place,traffic,web,phone,depart,description,latitude,longitude");
        on("api.hospital.around", this::around);
        on("api.floor.list", this::floors);
        list("api.hospital.faculty.list", "faculties", "hospital_id=hospital_id", "id,name");
        list("api.doctor.list.faculty.common", "doctors", "faculty_id=faculty_id", DOCTOR_ROW);
        list("api.doctor.list.name", "doctors", "hospital_id=hospital_id,name~keyword", DOCTOR_ROW);
        detail("api.doctor.detail", "doctors", "id", "doctor", "id,name,position,good=good_at,good_at,time,place,fee,photo");
        on("api.user.feedback", this::feedback);
        // Appointments and registration (jx)
        on("api.jx.appointment.date.list", this::clinicDates);
        on("api.jx.appointment.dept.list", r -> page(r, depts("zj", r.id("clinic_date")), "dept_code,dept_name"));
        on("api.jx.order.dept.list.pt", r -> page(r, depts("pt", r.id("clinic_date")), "dept_code,dept_name"));
        on("api.jx.appointment.dept.list.pt", r -> page(r, depts("pt", null), "dept_code,dept_name"));
        on("api.jx.appointment.dept.list.zj", r -> page(r, depts("zj", null), "dept_code,dept_name"));
        on("api.jx.appointment.doctor.list", this::regDoctors);
        on("api.jx.appointment.doctor.list.zj", this::regDoctors);
        on("api.jx.appointment.schedule", r -> page(r, slots("zj", r.id("dept_code"), r.id("doctor_code")), "*"));
        on("api.jx.order.schedule.pt", r -> page(r, slots("pt", r.id("dept_code"), null), "*"));
        on("api.jx.appointment", r -> book(r, "appointment", () -> slot(r, "zj")));
        on("api.jx.order.pt", r -> book(r, "order", () -> slot(r, "pt")));
        on("api.jx.appointment.pt", r -> book(r, "pt", () -> firstSlot("pt", r.id("dept_code"), null)));
        on("api.jx.appointment.zj", r -> book(r, "zj", () -> firstSlot("zj", r.id("dept_code"), r.id("doctor_code"))));
        on("api.jx.record.list", r -> records(r, false));
        on("api.jx.record.list.pt", r -> records(r, true));
        on("api.jx.record.details", r -> bookingDetail(ownRecord(r)));
        on("api.jx.record.details.pt", r -> set(new JSONObject(), "obj", view(ownRecord(r), "id,dept_name,doctor_name,clinic_date,"
                + "clinic_bc,no,clinic_time,name,treate_card,id_card,phone,password_no,type")));
        on("api.jx.cancel.appoint", this::cancel);
        on("api.jx.current.call.number.list", this::myCallNumbers);
        list("api.jx.dept.call.number.list", "call_queues", "dept_code=dept_code", "dept_code,queue_name,am_pm,now_no,"
                + "pre_num=waiting,dept_name,consulting_room,doct_name");
        // Reports
        list("api.jx.inspect.list", "inspects", "card_no=card_no,patient_name=patient_name", "test_no,item_name,report_date,patient_name");
        detail("api.jx.inspect.details", "inspects", "test_no", "obj", "test_no,item_name,report_date,impression,description,is_masculine,state");
        list("api.jx.examine.list", "examines", "patient_id=patient_id,patient_name=patient_name",
                "exam_no,subject,notes_for_spcm,requested_date_time,patient_name");
        on("api.jx.examine.details", this::examItems);
        // Users
        on("api.jx.login", this::login);
        on("api.jx.regist.valid", this::sendCode);
        on("api.jx.user.regist", this::register);
        on("api.jx.forgot.password", this::forgotPassword);
        on("api.jx.change.password", this::changePassword);
        on("api.jx.info.modify", this::modifyInfo);
        // In-patient bills and deposits
        on("api.jx.hospital.patient.info", this::patientInfo);
        on("api.jx.pay.fee", this::payFee);
        on("api.jx.today.fee.list", this::feeList);
        // Ask a doctor online
        list("api.doctor.online.dept.list", "online_depts", "", "dept_code,dept_name,introduction");
        on("api.doctor.list.by.dept", this::onlineDoctors);
        on("api.zsht.yhwd.online.list", this::doctorQuestions);
        on("api.zsht.yhwd.online.mine.consult.list", this::myQuestions);
        on("api.zsht.yhwd.online.consult.detail", this::thread);
        on("api.zsht.yhwd.doctor.online.consule.reply", this::replyByPatient);
        on("api.zsht.yhwd.online.consule.close", this::close);
        on("api.zsht.yhwd.phone.mine.consule.comment", this::comment);
        on("api.zsht.yhwd.online.submit", this::ask);
        on("api.file.upload", this::upload);
    }

    private void on(String api, Api a) {
        apis.put(api, a);
    }

    /** A paged list from table t; see select for the filters and view for the fields. */
    private void list(String api, String t, String filters, String fields) {
        on(api, r -> page(r, select(r, t, filters), fields));
    }

    /** One row of table t whose field `key` equals the param of the same name, under `wrap`. */
    private void detail(String api, String t, String key, String wrap, String fields) {
        on(api, r -> set(new JSONObject(), wrap, view(row(t, key, r.id(key), "信息"), fields)));
    }

    // ------------------------------------------------------------------------------------------
    // Generic table work

    /**
     * The rows of table t passing every filter (comma separated): "field=param" equal, "field:=value" equal to a
     * constant, "field[]=param" an array field holding the param, "a|b~param" a keyword contained in one of the
     * fields. A param that a filter names must be given.
     */
    List<JSONObject> select(Req r, String t, String filters) {
        List<JSONObject> rows = rows(table(t));
        for (String f : filters.isEmpty() ? new String[0] : filters.split(",")) {
            Matcher m = Pattern.compile("([\\w|]+?)(\\[]=|:=|=|~)(.+)").matcher(f);
            if (!m.matches()) throw new IllegalArgumentException(f);
            String field = m.group(1), op = m.group(2);
            String value = op.equals(":=") ? m.group(3) : r.str(m.group(3));
            if (value.isEmpty()) throw bad(op.equals("~") ? "请输入搜索关键字" : "缺少参数" + m.group(3));
            rows.removeIf(row -> !matches(row, field, op, value));
        }
        return rows;
    }

    static boolean matches(JSONObject row, String field, String op, String value) {
        if (op.equals("~")) {
            for (String k : field.split("\\|")) if (row.optString(k).toLowerCase().contains(value.toLowerCase())) return true;
            return false;
        }
        if (op.equals("[]=")) return contains(row.optJSONArray(field), value);
        return row.optString(field).equals(value);
    }

    static boolean contains(JSONArray a, String value) {
        for (int i = 0; a != null && i < a.length(); i++) if (a.optString(i).equals(value)) return true;
        return false;
    }

    /** The fields of a row to answer: "name" as is, "out=in" renamed, "*" all (keys starting with '_' stay inside). */
    static JSONObject view(JSONObject row, String fields) {
        JSONObject o = new JSONObject();
        for (String f : fields.split(",")) {
            if (f.equals("*")) {
                for (Iterator<String> it = row.keys(); it.hasNext(); ) {
                    String k = it.next();
                    if (!k.startsWith("_")) set(o, k, row.opt(k));
                }
            } else {
                int eq = f.indexOf('=');
                set(o, eq < 0 ? f : f.substring(0, eq), row.opt(eq < 0 ? f : f.substring(eq + 1)));
            }
        }
        return o;
    }

    JSONObject page(Req r, List<JSONObject> rows, String fields) {
        return page(r, rows, fields, "list");
    }

    /** One page of rows under `key`, with page_no, page_size, total_page and total. */
    JSONObject page(Req r, List<JSONObject> rows, String fields, String key) {
        int size = (int) r.num("page_size", 20), no = (int) r.num("page_no", 1);
        if (size <= 0) size = 20;
        if (no < 1) no = 1;
        JSONArray a = new JSONArray();
        for (int i = (no - 1) * size; i < Math.min(no * size, rows.size()); i++) a.put(view(rows.get(i), fields));
        return obj(key, a, "page_no", no, "page_size", size, "total_page", Math.max(1, (rows.size() + size - 1) / size),
                "total", rows.size());
    }

    JSONObject row(String t, String field, String value, String what) {
        JSONObject row = find(table(t), field, value);
        if (row == null) throw bad(what + "不存在");
        return row;
    }

    static JSONObject find(JSONArray a, String field, String value) {
        for (JSONObject row : rows(a)) if (row.optString(field).equals(value)) return row;
        return null;
    }

    static List<JSONObject> where(JSONArray a, String field, String value) {
        List<JSONObject> l = rows(a);
        l.removeIf(row -> !row.optString(field).equals(value));
        return l;
    }

    static List<JSONObject> rows(JSONArray a) {
        List<JSONObject> l = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) if (a.optJSONObject(i) != null) l.add(a.optJSONObject(i));
        return l;
    }

    static JSONObject set(JSONObject o, String k, Object v) {
        try {
            return o.put(k, v);
        } catch (JSONException e) {
            throw new IllegalArgumentException(k, e);
        }
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) set(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static JSONObject copy(JSONObject row) {
        return view(row, "*");
    }

    private String nextId() {
        return String.valueOf(++seq);
    }

    static LocalDate today() {
        return LocalDate.now();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String money(double d) {
        return String.format("%.2f", d);
    }

    private String code(int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    static String sha256Hex(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static LocalDate date(String s, String what) {
        Matcher m = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})").matcher(s.trim());
        try {
            if (m.lookingAt()) return LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        } catch (RuntimeException ignored) {
        }
        throw bad(what + "格式不正确");
    }

    /** The data file's relative values: "@today±N[ HH:mm]" dates and "@host" URLs. */
    private Object resolve(Object v) throws JSONException {
        if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                o.put(k, resolve(o.get(k)));
            }
        } else if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            for (int i = 0; i < a.length(); i++) a.put(i, resolve(a.get(i)));
        } else if (v instanceof String) {
            String s = (String) v;
            Matcher m = TODAY.matcher(s);
            if (m.matches()) {
                LocalDate d = today().plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1).replace("+", "")));
                return d.format(DAY) + (m.group(2) == null ? "" : m.group(2) + (m.group(3) == null ? ":00" : ""));
            }
            if (s.startsWith("@host")) return baseUrl() + s.substring(5);
        }
        return v;
    }

    // ------------------------------------------------------------------------------------------
    // Health encyclopedia and self-check

    /** A drug class's children: sub classes (flag 1) or, at the bottom, its drugs (flag 0). */
    JSONObject drugLevel(Req r) {
        String cls = r.id("class_id");
        List<JSONObject> sub = where(table("drug_classes"), "parent_id", cls);
        if (!sub.isEmpty()) return set(page(r, sub, "id,name,relation_id=parent_id"), "flag", 1);
        row("drug_classes", "id", cls, "药品分类");
        return set(page(r, where(table("drugs"), "class_id", cls), "id,name,relation_id=class_id"), "flag", 0);
    }

    /** Every disease in one reply, ordered by sort key (the first letter of its pinyin), for the A-Z list. */
    JSONObject diseasesByLetter(Req r) {
        List<JSONObject> l = rows(table("diseases"));
        l.sort(Comparator.comparing((JSONObject d) -> d.optString("sort_key")).thenComparingInt(d -> d.optInt("id")));
        JSONArray a = new JSONArray();
        for (JSONObject d : l) a.put(view(d, "id,name,sort_key"));
        return obj("list", a);
    }

    /** Vaccines due within `scope` months of the child's age (birth date year/month/day), each with its date. */
    JSONObject vaccinePlan(Req r) {
        LocalDate birth;
        try {
            birth = LocalDate.of((int) r.num("year", 0), (int) r.num("month", 0), (int) r.num("day", 0));
        } catch (RuntimeException e) {
            throw bad("请选择正确的出生日期");
        }
        if (birth.isAfter(today())) throw bad("出生日期不能晚于今天");
        long age = ChronoUnit.MONTHS.between(birth, today()), scope = r.num("scope", 216);
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject v : rows(table("vaccines"))) {
            int due = v.optInt("month_age");
            if (Math.abs(due - age) <= scope)
                l.add(set(copy(v), "time", birth.plusMonths(due).format(DAY) + " " + v.optString("age_desc")));
        }
        l.sort(Comparator.comparingInt(v -> v.optInt("month_age")));
        return page(r, l, "id,name,time,age_desc");
    }

    /** The symptoms of a body part that fit the sex ("M"/"F") and age. */
    JSONObject symptoms(Req r) {
        String sex = r.str("sex");
        long age = r.num("age", -1);
        List<JSONObject> l = where(table("symptoms"), "human_body_id", r.id("human_body_id"));
        l.removeIf(s -> !s.optString("sex").isEmpty() && !s.optString("sex").equals(sex)
                || age >= 0 && (age < s.optInt("min_age", 0) || age > s.optInt("max_age", 200)));
        return page(r, l, "id,symptom,have_question");
    }

    /** The questions about one symptom for a sex ("1"/"2"), each with its unchecked options. */
    JSONObject questions(Req r) {
        String sex = r.str("sex");
        row("symptoms", "id", r.id("id"), "症状");
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject q : where(table("questions"), "symptom_id", r.str("id"))) {
            if (!q.optString("sex").isEmpty() && !q.optString("sex").equals(sex)) continue;
            JSONArray items = new JSONArray();
            for (JSONObject o : rows(q.optJSONArray("items"))) items.put(obj("id", o.opt("id"), "text", o.opt("text"), "checked", false));
            l.add(obj("id", q.opt("id"), "index", q.opt("index"), "title", q.opt("title"), "items", items));
        }
        return page(r, l, "*");
    }

    /** Diseases ranked by the chosen symptoms (2 points each) and question options (1 point each). */
    JSONObject possibleDiseases(Req r) {
        List<String> symptoms = ids(r.str("symptom_id_list")), options = ids(r.str("question_option_id_list"));
        if (symptoms.isEmpty()) throw bad("请至少选择一个症状");
        Map<String, Integer> score = new HashMap<>();
        for (JSONObject d : rows(table("diseases")))
            for (String s : symptoms) if (contains(d.optJSONArray("symptom_ids"), s)) score.merge(d.optString("id"), 2, Integer::sum);
        for (JSONObject q : rows(table("questions")))
            for (JSONObject o : rows(q.optJSONArray("items")))
                if (options.contains(o.optString("id")))
                    for (String d : ids(String.valueOf(o.optJSONArray("disease_ids")))) score.merge(d, 1, Integer::sum);
        String sex = r.str("sex");
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject d : rows(table("diseases")))
            if (score.containsKey(d.optString("id")) && (d.optString("sex").isEmpty() || d.optString("sex").equals(sex)))
                l.add(set(copy(d), "score", score.get(d.optString("id"))));
        l.sort(Comparator.comparingInt((JSONObject d) -> -d.optInt("score")).thenComparingInt(d -> d.optInt("id")));
        return page(r, l, "id,name,sort_key,score");
    }

    static List<String> ids(String s) {
        List<String> l = new ArrayList<>();
        for (Matcher m = Pattern.compile("\\d+").matcher(s); m.find(); ) l.add(String.valueOf(Long.parseLong(m.group())));
        return l;
    }

    // ------------------------------------------------------------------------------------------
    // Articles, hospital, doctors, feedback

    JSONObject articleWithRelated(Req r) {
        JSONObject a = row("articles", "id", r.id("id"), "文章");
        List<JSONObject> related = where(table("articles"), "class_id", a.optString("class_id"));
        related.removeIf(x -> x.optString("id").equals(a.optString("id")));
        return set(page(r, related, ARTICLE_ROW), "news", view(a, ARTICLE));
    }

    /** Places of one kind (flag 1 pharmacy, 2 hotel, 3 bank, 4 station) by distance from the given point. */
    JSONObject around(Req r) {
        String flag = r.id("flag");
        JSONObject h = table("hospital").optJSONObject(0);
        double lat = r.dbl("latitude", h.optDouble("latitude")), lon = r.dbl("longitude", h.optDouble("longitude"));
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject p : where(table("places"), "flag", flag)) {
            double dLat = Math.toRadians(p.optDouble("latitude") - lat), dLon = Math.toRadians(p.optDouble("longitude") - lon);
            double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(p.optDouble("latitude")))
                    * Math.pow(Math.sin(dLon / 2), 2);
            l.add(set(copy(p), "distance", Math.round(2 * 6371000 * Math.asin(Math.sqrt(a)))));
        }
        l.sort(Comparator.comparingLong(p -> p.optLong("distance")));
        return page(r, l, "id,flag,name,address,phone,latitude,longitude,title=name,snippet=address,distance", "hospitalList");
    }

    /** A building of the floor plan: its name, then each floor with its departments. */
    JSONObject floors(Req r) {
        JSONObject b = row("buildings", "id", r.id("id"), "楼宇");
        List<JSONObject> l = new ArrayList<>();
        l.add(obj("build_name", b.optString("build_name"), "obj_arr", new JSONArray()));
        for (JSONObject f : rows(b.optJSONArray("floors"))) {
            JSONArray rooms = new JSONArray();
            for (JSONObject room : rows(f.optJSONArray("rooms")))
                rooms.put(obj("floor", f.optString("floor"), "faculty_region", room.optString("faculty_region"), "faculty_name", room.optString("faculty_name")));
            l.add(obj("floor", f.optString("floor"), "obj_arr", rooms));
        }
        return page(r, l, "*");
    }

    JSONObject feedback(Req r) {
        String content = r.need("content", "反馈内容"), contact = r.need("contact_way", "联系方式");
        if (!PHONE.matcher(contact).matches() && !contact.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) throw bad("请输入正确的手机号码或邮箱");
        String login = r.session == null ? "" : sessions.getOrDefault(r.session, "");
        table("feedback").put(obj("id", nextId(), "content", content, "contact_way", contact, "login_name", login, "create_time", now()));
        return obj("ret_info", "感谢您的反馈");
    }

    // ------------------------------------------------------------------------------------------
    // Appointments (zj = expert, with a doctor; pt = ordinary, by department) and their records

    /** Dates of the coming week (from today) on which some clinic sits. */
    JSONObject clinicDates(Req r) {
        List<JSONObject> l = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocalDate d = today().plusDays(i);
            for (JSONObject s : rows(table("schedules")))
                if (sits(s, d)) {
                    l.add(obj("clinic_date", d.format(DAY), "week", "一二三四五六日".charAt(d.getDayOfWeek().getValue() - 1) + ""));
                    break;
                }
        }
        return page(r, l, "clinic_date,week");
    }

    /** Whether schedule s sits on day d (its weekdays are 1 = Monday .. 7 = Sunday). */
    static boolean sits(JSONObject s, LocalDate d) {
        return contains(s.optJSONArray("weekdays"), String.valueOf(d.getDayOfWeek().getValue()));
    }

    /** Departments with a clinic of this kind, on a date's weekday when a date is given. */
    List<JSONObject> depts(String kind, String date) {
        int weekday = date == null ? 0 : date(date, "就诊日期").getDayOfWeek().getValue();
        List<JSONObject> l = rows(table("reg_depts"));
        l.removeIf(d -> {
            for (JSONObject s : where(table("schedules"), "dept_code", d.optString("dept_code")))
                if (s.optString("kind").equals(kind) && (weekday == 0 || contains(s.optJSONArray("weekdays"), String.valueOf(weekday)))) return false;
            return true;
        });
        return l;
    }

    /** The expert doctors of a department. */
    JSONObject regDoctors(Req r) {
        JSONObject dept = row("reg_depts", "dept_code", r.id("dept_code"), "科室");
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject d : where(table("reg_doctors"), "dept_code", dept.optString("dept_code")))
            if (!where(table("schedules"), "doctor_code", d.optString("doctor_code")).isEmpty())
                l.add(set(copy(d), "dept_name", dept.optString("dept_name")));
        return page(r, l, "doctor_code,doctor_name,title,dept_code,dept_name");
    }

    /** Free numbers of the coming week for a department (and doctor), in date and number order. */
    List<JSONObject> slots(String kind, String dept, String doctor) {
        row("reg_depts", "dept_code", dept, "科室");
        List<JSONObject> l = new ArrayList<>();
        for (int i = 0; i < 7; i++)
            for (JSONObject s : rows(table("schedules")))
                if (s.optString("kind").equals(kind) && s.optString("dept_code").equals(dept)
                        && (doctor == null || s.optString("doctor_code").equals(doctor))
                        && sits(s, today().plusDays(i)))
                    for (int n = 1; n <= s.optInt("count"); n++) {
                        JSONObject slot = slotOf(s, today().plusDays(i), n);
                        if (slot != null) l.add(slot);
                    }
        return l;
    }

    /** Number n of schedule s on day d, or null when it is booked or already past. */
    JSONObject slotOf(JSONObject s, LocalDate d, int n) {
        String key = s.optString("id") + "-" + d.format(DateTimeFormatter.BASIC_ISO_DATE);
        LocalTime t = LocalTime.parse(s.optString("start")).plusMinutes((long) s.optInt("step") * (n - 1));
        if (d.equals(today()) && t.isBefore(LocalTime.now())) return null;
        for (JSONObject rec : where(table("records"), "no_type", key))
            if (rec.optString("no").equals(String.valueOf(n)) && "0".equals(rec.optString("status"))) return null;
        JSONObject dept = find(table("reg_depts"), "dept_code", s.optString("dept_code"));
        JSONObject doc = find(table("reg_doctors"), "doctor_code", s.optString("doctor_code"));
        return obj("no", String.valueOf(n), "no_type", key, "clinic_date", d.format(DAY), "clinic_bc", s.optString("clinic_bc"),
                "clinic_time", t.toString(), "dept_code", s.optString("dept_code"), "dept_name", dept == null ? "" : dept.optString("dept_name"),
                "doctor_code", s.optString("doctor_code"), "doctor_name", doc == null ? "" : doc.optString("doctor_name"),
                "fee", s.optString("fee"));
    }

    /** The number the form names by no_type ("<schedule id>-<yyyyMMdd>") and no, when it is still free. */
    JSONObject slot(Req r, String kind) {
        String[] key = r.id("no_type").split("-");
        JSONObject s = key.length == 2 ? find(table("schedules"), "id", key[0]) : null;
        if (s == null || !s.optString("kind").equals(kind)) throw bad("号源不存在");
        LocalDate d;
        try {
            d = LocalDate.parse(key[1], DateTimeFormatter.BASIC_ISO_DATE);
        } catch (RuntimeException e) {
            throw bad("号源不存在");
        }
        long n = r.num("no", 0);
        if (d.isBefore(today()) || d.isAfter(today().plusDays(6)) || !sits(s, d)
                || n < 1 || n > s.optInt("count")) throw bad("号源不存在");
        JSONObject slot = slotOf(s, d, (int) n);
        if (slot == null) throw bad("该号源已被预约，请选择其他号源");
        return slot;
    }

    /** The first free number of a department (and doctor). */
    JSONObject firstSlot(String kind, String dept, String doctor) {
        List<JSONObject> l = slots(kind, dept, doctor);
        if (l.isEmpty()) throw bad("近期暂无可预约号源");
        return l.get(0);
    }

    /** Books a number (the form's, or the first free one) for the signed-in user after checking the patient and the SMS code. */
    JSONObject book(Req r, String source, Supplier<JSONObject> number) {
        JSONObject u = r.user(), slot = number.get();
        String name = r.need("name", "就诊人姓名"), phone = r.need("phone", "手机号码"), idCard = r.need("id_card", "身份证号码");
        if (!PHONE.matcher(phone).matches()) throw bad("手机号码格式不正确");
        if (!ID_CARD.matcher(idCard).matches()) throw bad("身份证号码格式不正确");
        useCode(phone, r.need("valid", "验证码"));
        for (JSONObject rec : where(table("records"), "id_card", idCard.toUpperCase()))
            if ("0".equals(rec.optString("status")) && rec.optString("clinic_date").equals(slot.optString("clinic_date"))
                    && rec.optString("dept_code").equals(slot.optString("dept_code")))
                throw bad("该就诊人当天已预约此科室，请勿重复预约");
        JSONObject rec = copy(slot);
        set(rec, "id", nextId());
        set(rec, "login_name", u.optString("login_name"));
        set(rec, "source", source);
        set(rec, "type", source.equals("order") ? "1" : source.equals("pt") ? "2" : "3");
        for (String k : new String[]{"name", "phone", "sex", "treate_card"}) set(rec, k, r.str(k));
        set(rec, "id_card", idCard.toUpperCase());
        set(rec, "password_no", code(6));
        set(rec, "status", "0");
        set(rec, "create_time", now());
        table("records").put(rec);
        return set(view(rec, "id,no,password_no,dept_name,doctor_name,clinic_date,clinic_bc,clinic_time,name,treate_card,id_card,phone,type,fee"),
                "ret_info", source.equals("order") ? "挂号成功" : "预约成功");
    }

    /** The user's bookings (api.jx.appointment*) or registrations (api.jx.order.pt), newest first. */
    JSONObject records(Req r, boolean orders) {
        List<JSONObject> l = where(table("records"), "login_name", r.user().optString("login_name"));
        l.removeIf(rec -> rec.optString("source").equals("order") != orders);
        l.sort(Comparator.comparingLong((JSONObject rec) -> -rec.optLong("id")));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject rec : l) out.add(set(copy(rec), "appt_flag", flag(rec)));
        return page(r, out, "id,type,dept_name,doctor_name,clinic_date,clinic_bc,clinic_time,no,name,status,appt_flag");
    }

    static String flag(JSONObject rec) {
        return "1".equals(rec.optString("status")) ? "已取消" : rec.optString("clinic_date").compareTo(today().format(DAY)) < 0 ? "已就诊" : "已预约";
    }

    JSONObject ownRecord(Req r) {
        JSONObject rec = row("records", "id", r.id("id"), "预约记录");
        if (!rec.optString("login_name").equals(r.user().optString("login_name"))) throw bad("预约记录不存在");
        return rec;
    }

    JSONObject bookingDetail(JSONObject rec) {
        boolean open = "0".equals(rec.optString("status")) && rec.optString("clinic_date").compareTo(today().format(DAY)) >= 0;
        return set(new JSONObject(), "obj", obj("id", rec.optString("id"), "isablcancel", open ? "0" : "1",
                "dept_name", rec.optString("dept_name"), "doctor_name", rec.optString("doctor_name"), "clinic_date", rec.optString("clinic_date"),
                "time_desc", rec.optString("clinic_bc") + " " + rec.optString("clinic_time") + " 第" + rec.optString("no") + "号",
                "name", rec.optString("name"), "identity_id", rec.optString("id_card"), "phone_number", rec.optString("phone"),
                "appt_flag", flag(rec), "password_no", rec.optString("password_no")));
    }

    JSONObject cancel(Req r) {
        JSONObject rec = ownRecord(r);
        if (!"0".equals(rec.optString("status"))) throw bad("该预约已取消");
        if (rec.optString("clinic_date").compareTo(today().format(DAY)) < 0) throw bad("已过就诊日期，无法取消");
        set(rec, "status", "1");
        set(rec, "cancel_time", now());
        return obj("ret_info", "预约已取消");
    }

    /** Where a card's numbers stand today: its tickets in the data and today's bookings with that card. */
    JSONObject myCallNumbers(Req r) {
        String card = r.need("card_no", "就诊卡号");
        List<JSONObject> tickets = where(table("call_tickets"), "card_no", card);
        for (JSONObject rec : where(table("records"), "treate_card", card))
            if ("0".equals(rec.optString("status")) && rec.optString("clinic_date").equals(today().format(DAY)))
                tickets.add(obj("dept_code", rec.optString("dept_code"), "doct_name", rec.optString("doctor_name"), "no", rec.optString("no")));
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject t : tickets) {
            JSONObject q = null;
            for (JSONObject c : where(table("call_queues"), "dept_code", t.optString("dept_code")))
                if (q == null || c.optString("doct_name").equals(t.optString("doct_name"))) q = c;
            if (q == null) continue;
            l.add(set(set(copy(q), "my_no", t.optString("no")), "pre_num", Math.max(0, t.optInt("no") - q.optInt("now_no"))));
        }
        return page(r, l, "queue_name,am_pm,now_no,pre_num,my_no,dept_name,consulting_room,doct_name");
    }

    /** The result lines of a lab test report. */
    JSONObject examItems(Req r) {
        return page(r, rows(row("examines", "exam_no", r.id("exam_no"), "检验报告").optJSONArray("items")), "name,result,reference,units,status");
    }

    // ------------------------------------------------------------------------------------------
    // Users

    JSONObject login(Req r) {
        JSONObject u = find(table("users"), "login_name", r.need("login_name", "用户名"));
        String password = r.need("password", "密码");
        if (u == null) throw bad("该用户不存在");
        if (!u.optString("password").equals(password.toLowerCase())) throw bad("密码错误");
        String session = UUID.randomUUID().toString().replace("-", "");
        sessions.put(session, u.optString("login_name"));
        return obj("session_id", session, "user", view(u, "login_name,hospital_user_id,name,sex,id_card,treate_card,phone"),
                "ret_info", "登录成功");
    }

    /** An SMS code for a phone (type "0" registration: the phone must be new); answered in `valid` for tests. */
    JSONObject sendCode(Req r) {
        String phone = r.need("phone", "手机号码");
        if (!PHONE.matcher(phone).matches()) throw bad("手机号码格式不正确");
        if ("0".equals(r.str("type")) && find(table("users"), "login_name", phone) != null) throw bad("该手机号已注册");
        String code = code(6);
        smsCodes.put(phone, code);
        return obj("ret_info", "验证码已发送", "valid", code);
    }

    void useCode(String phone, String code) {
        if (!code.equals(smsCodes.get(phone))) throw bad("验证码错误");
        smsCodes.remove(phone);
    }

    JSONObject register(Req r) {
        String phone = r.need("phone", "手机号码"), password = r.need("password", "密码").toLowerCase(), valid = r.need("valid", "验证码");
        if (!PHONE.matcher(phone).matches()) throw bad("手机号码格式不正确");
        if (!HEX64.matcher(password).matches()) throw bad("密码格式不正确");
        if (find(table("users"), "login_name", phone) != null) throw bad("该手机号已注册");
        useCode(phone, valid);
        table("users").put(obj("login_name", phone, "password", password, "phone", phone, "name", "", "sex", "", "id_card", "",
                "treate_card", "", "hospital_user_id", "", "create_time", now()));
        return obj("ret_info", "注册成功");
    }

    /** Sets a new 6-digit password and "sends" it by SMS; answered in `password` for tests. */
    JSONObject forgotPassword(Req r) {
        String phone = r.need("phone", "手机号码");
        JSONObject u = find(table("users"), "login_name", phone);
        if (u == null) throw bad("该手机号未注册");
        String plain = code(6);
        set(u, "password", sha256Hex(plain));
        sessions.values().removeIf(phone::equals);
        return obj("ret_info", "新密码已发送到您的手机", "password", plain);
    }

    JSONObject changePassword(Req r) {
        JSONObject u = r.user();
        String old = r.need("old_psw", "原密码").toLowerCase(), neu = r.need("new_psw", "新密码").toLowerCase();
        if (!u.optString("password").equals(old)) throw bad("原密码错误");
        if (!HEX64.matcher(neu).matches()) throw bad("密码格式不正确");
        if (neu.equals(old)) throw bad("新密码不能与原密码相同");
        set(u, "password", neu);
        sessions.values().removeIf(u.optString("login_name")::equals);
        return obj("ret_info", "密码修改成功，请重新登录");
    }

    JSONObject modifyInfo(Req r) {
        JSONObject u = r.user();
        String name = r.need("name", "真实姓名"), idCard = r.need("id_card", "身份证号码"), sex = r.str("sex");
        if (!ID_CARD.matcher(idCard).matches()) throw bad("身份证号码格式不正确");
        if (!sex.isEmpty() && !sex.equals("1") && !sex.equals("2")) throw bad("性别不正确");
        set(u, "name", name);
        set(u, "id_card", idCard.toUpperCase());
        set(u, "treate_card", r.str("treate_card"));
        if (!sex.isEmpty()) set(u, "sex", sex);
        if (!r.str("patient_id").isEmpty()) set(u, "hospital_user_id", r.str("patient_id"));
        return obj("ret_info", "个人信息已保存");
    }

    // ------------------------------------------------------------------------------------------
    // In-patient bills and deposits

    JSONObject inpatient(String patientId) {
        return row("inpatients", "patient_id", patientId, "住院信息");
    }

    /** An in-patient's account: the data's payments plus paid deposits, against the fees so far. */
    JSONObject account(JSONObject p) {
        double paid = p.optDouble("total_payment", 0), fee = p.optDouble("total_fee", 0);
        for (JSONObject o : where(table("orders"), "patient_id", p.optString("patient_id")))
            if ("1".equals(o.optString("status"))) paid += o.optDouble("amount", 0);
        return obj("patient_id", p.optString("patient_id"), "name", p.optString("name"), "sex", p.optString("sex"),
                "card_no", p.optString("card_no"), "birthday", p.optString("birthday"), "id_card", p.optString("id_card"),
                "is_hospital", p.optString("is_hospital"), "patient_area", p.optString("patient_area"), "bed_number", p.optString("bed_number"),
                "total_fee", money(fee), "total_payment", money(paid), "balance", money(paid - fee), "arrearage_fee", money(Math.max(0, fee - paid)));
    }

    JSONObject patientInfo(Req r) {
        r.user();
        String type = r.str("card_type"), card = r.need("card_no", "卡号"), name = r.need("name", "姓名");
        for (JSONObject p : where(table("inpatients"), "card_no", card))
            if (p.optString("name").equals(name) && (type.isEmpty() || p.optString("card_type").equals(type))) return account(p);
        throw bad("未查询到住院信息，请核对卡号和姓名");
    }

    JSONObject payFee(Req r) {
        JSONObject u = r.user(), p = inpatient(r.id("hospital_no"));
        if (!"在院".equals(p.optString("is_hospital"))) throw bad("该病人已出院，无法缴纳押金");
        String fee = r.need("pay_fee", "缴费金额");
        double amount;
        try {
            amount = Double.parseDouble(fee);
        } catch (NumberFormatException e) {
            throw bad("请输入正确的缴费金额");
        }
        if (!fee.matches("\\d+(\\.\\d{1,2})?") || amount <= 0 || amount > 50000) throw bad("请输入正确的缴费金额（0.01～50000元）");
        String orderNo = "P" + today().format(DateTimeFormatter.BASIC_ISO_DATE) + nextId();
        table("orders").put(obj("order_no", orderNo, "patient_id", p.optString("patient_id"), "amount", amount,
                "login_name", u.optString("login_name"), "status", "0", "create_time", now()));
        return obj("payment_url", baseUrl() + "/pay?order_no=" + orderNo, "order_no", orderNo, "pay_fee", money(amount));
    }

    /** One day's fee lines of an in-patient, each with that day's totals. */
    JSONObject feeList(Req r) {
        r.user();
        JSONObject p = inpatient(r.need("patient_id", "住院号"));
        if (!p.optString("name").equals(r.need("patient_name", "病人姓名"))) throw bad("住院号与姓名不符");
        String day = date(r.need("begin_date", "查询日期"), "查询日期").format(DAY);
        List<JSONObject> lines = where(table("fee_items"), "patient_id", p.optString("patient_id"));
        lines.removeIf(f -> !f.optString("v_date").equals(day));
        double cost = 0, self = 0;
        for (JSONObject f : lines) {
            double fee = f.optDouble("item_price") * f.optDouble("quantum");
            cost += fee;
            self += fee * (1 - f.optDouble("royalty_rate"));
        }
        JSONObject acc = account(p);
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject f : lines)
            l.add(obj("patient_id", p.optString("patient_id"), "patient_name", p.optString("name"), "v_date", day,
                    "item_name", f.optString("item_name"), "item_price", f.optDouble("item_price"), "quantum", f.optDouble("quantum"),
                    "item_fee", Math.round(f.optDouble("item_price") * f.optDouble("quantum") * 100) / 100.0,
                    "royalty_rate", f.optDouble("royalty_rate"), "grade", f.optString("grade"), "card_no", p.optString("card_no"),
                    "birthday", p.optString("birthday"), "total_pay", Double.parseDouble(acc.optString("total_payment")),
                    "total_cost", Math.round(cost * 100) / 100.0, "arrearage_fee", Double.parseDouble(acc.optString("arrearage_fee")),
                    "loose", money(self), "total_account", Double.parseDouble(acc.optString("balance")), "date", day));
        return page(r, l, "*");
    }

    // ------------------------------------------------------------------------------------------
    // Ask a doctor online (status "00" waiting, "01" answered, "1" closed, "2" rated; is_ask "2" patient, "1" doctor)

    JSONObject onlineDoctors(Req r) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject d : where(table("online_doctors"), "dept_name", r.id("dept_name")))
            l.add(set(copy(d), "score", score(d)));
        return page(r, l, "id,zsht_id,name,photo,position,introduction,score,skill,dept_name");
    }

    /** A doctor's rating: the average of the patients' scores, or the data's score before any. */
    double score(JSONObject doctor) {
        double sum = 0;
        int n = 0;
        for (JSONObject q : where(table("consults"), "doctor_id", doctor.optString("zsht_id")))
            if (q.has("point")) {
                sum += q.optDouble("point");
                n++;
            }
        return n == 0 ? doctor.optDouble("score", 0) : Math.round(sum / n * 10) / 10.0;
    }

    /** A doctor's answered questions (id = the doctor's id or zsht_id), newest first, patient names masked. */
    JSONObject doctorQuestions(Req r) {
        String id = r.id("id");
        JSONObject d = find(table("online_doctors"), "id", id);
        if (d == null) d = row("online_doctors", "zsht_id", id, "医生");
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject q : newestFirst(where(table("consults"), "doctor_id", d.optString("zsht_id"))))
            if (!"00".equals(q.optString("status")))
                l.add(obj("id", q.opt("id"), "question", q.optString("question"), "create_time", q.optString("create_time"),
                        "patient_name", q.optString("patient_name").isEmpty() ? "" : q.optString("patient_name").charAt(0) + "**",
                        "score", q.has("point") ? q.optDouble("point") : null));
        return page(r, l, "*");
    }

    static List<JSONObject> newestFirst(List<JSONObject> l) {
        l.sort(Comparator.comparing((JSONObject q) -> q.optString("create_time")).reversed());
        return l;
    }

    /** The user's questions, newest first (type "0" all, "1" open, "2" finished). */
    JSONObject myQuestions(Req r) {
        String type = r.str("type");
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject q : newestFirst(where(table("consults"), "login_name", r.user().optString("login_name")))) {
            boolean open = q.optString("status").startsWith("0");
            if (type.equals("1") && !open || type.equals("2") && open) continue;
            JSONObject d = find(table("online_doctors"), "zsht_id", q.optString("doctor_id"));
            l.add(obj("id", q.opt("id"), "create_time", q.optString("create_time"), "doctor_name", d == null ? "" : d.optString("name"),
                    "content", q.optString("question"), "status", q.optString("status"), "point", q.has("point") ? q.optDouble("point") : null,
                    "is_read", q.optString("is_read", "1")));
        }
        return page(r, l, "*");
    }

    JSONObject question(Req r, String param) {
        return row("consults", "id", r.id(param), "问题");
    }

    JSONObject ownQuestion(Req r, String param) {
        JSONObject u = r.user(), q = question(r, param);
        if (!q.optString("login_name").equals(u.optString("login_name"))) throw bad("问题不存在");
        return q;
    }

    /** A question and its replies, as a talk pages back: page 1 holds the latest replies, later pages older ones, each
     *  page oldest first, and the question itself comes with the oldest page. `time` (seconds, the newest reply the app
     *  holds) leaves out later replies, so the older pages stay put while new ones come. Reading it marks it read. */
    JSONObject thread(Req r) {
        JSONObject q = question(r, "id");
        String login = r.session == null ? null : sessions.get(r.session);
        boolean own = q.optString("login_name").equals(login);
        if (!own && "00".equals(q.optString("status"))) throw bad("问题不存在");
        if (own) set(q, "is_read", "1");
        long until = r.num("time", 0);
        List<JSONObject> replies = new ArrayList<>();
        for (JSONObject a : rows(q.optJSONArray("replies"))) {
            JSONObject c = set(set(copy(a), "fid", q.opt("id")), "time", seconds(a.optString("create_time")));
            if (until <= 0 || c.optLong("time") <= until) replies.add(0, c);
        }
        JSONObject out = page(r, replies, "id,fid,create_time,is_ask,file_address,content,time,type", "consult");
        JSONArray newestFirst = out.optJSONArray("consult"), page = new JSONArray();
        for (int i = newestFirst.length() - 1; i >= 0; i--) page.put(newestFirst.opt(i));
        set(out, "consult", page);
        if (out.optInt("page_no") >= out.optInt("total_page")) {
            JSONObject data = obj("question", q.optString("question"), "create_time", q.optString("create_time"), "status", q.optString("status"));
            for (String pic : new String[]{"pic1", "pic2", "pic3"}) if (!q.optString(pic).isEmpty()) set(data, pic, q.optString(pic));
            set(out, "data", data);
        }
        return out;
    }

    static long seconds(String time) {
        try {
            return LocalDateTime.parse(time, TIME).atZone(ZoneId.systemDefault()).toEpochSecond();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    JSONObject reply(JSONObject q, String isAsk, String type, String content, String file) {
        JSONArray replies = q.optJSONArray("replies");
        if (replies == null) set(q, "replies", replies = new JSONArray());
        JSONObject a = obj("id", Integer.parseInt(nextId()), "is_ask", isAsk, "type", type, "content", content, "file_address", file, "create_time", now());
        replies.put(a);
        return a;
    }

    /** The patient adds to an open question: text (type "00", content) or a photo (type "01", a `file` part). */
    JSONObject replyByPatient(Req r) {
        JSONObject q = ownQuestion(r, "id");
        if (!q.optString("status").startsWith("0")) throw bad("该问题已结束，不能继续提问");
        String type = r.str("type").isEmpty() ? "00" : r.str("type");
        if (type.equals("01")) {
            if (r.files.isEmpty()) throw bad("请选择图片");
            String url = store(r.files.get(0), r.fileNames.get(0));
            reply(q, "2", "01", "", url);
            return obj("ret_info", "图片已发送", "real_address", url);
        }
        reply(q, "2", "00", r.need("content", "内容"), "");
        return obj("ret_info", "发送成功");
    }

    JSONObject close(Req r) {
        JSONObject q = ownQuestion(r, "id");
        if (!q.optString("status").startsWith("0")) throw bad("该问题已结束");
        set(q, "status", "1");
        set(q, "close_time", now());
        push(q.optInt("id"), "7", "您的提问已结束");
        return obj("ret_info", "问题已结束，欢迎您对医生的回答进行评价");
    }

    JSONObject comment(Req r) {
        JSONObject q = ownQuestion(r, "target_id");
        if (q.optString("status").startsWith("0")) throw bad("问题尚未结束，不能评价");
        if ("2".equals(q.optString("status"))) throw bad("您已评价过该问题");
        double score = r.dbl("score", 0);
        if (score < 1 || score > 5) throw bad("请为医生打分");
        set(q, "point", score);
        set(q, "comment", r.str("content"));
        set(q, "status", "2");
        return obj("ret_info", "评价成功，感谢您的反馈");
    }

    /** A new question to a doctor (doctor_id = the doctor's zsht_id) from a signed-in session, tied to the user that user_id names. */
    JSONObject ask(Req r) {
        JSONObject u = r.user();
        JSONObject d = row("online_doctors", "zsht_id", r.id("doctor_id"), "医生");
        String question = r.need("question", "问题描述");
        if (question.length() < 5) throw bad("问题描述不能少于5个字");
        String id = nextId();
        JSONObject q = obj("id", Integer.parseInt(id), "login_name", r.str("user_id"), "doctor_id", d.optString("zsht_id"),
                "patient_name", u.optString("name").isEmpty() ? u.optString("login_name") : u.optString("name"), "question", question,
                "create_time", now(), "status", "00", "is_read", "1", "replies", new JSONArray());
        for (String pic : new String[]{"pic1", "pic2", "pic3"}) if (!r.str(pic).isEmpty()) set(q, pic, r.str(pic));
        table("consults").put(q);
        return obj("ret_info", "提交成功，请耐心等待医生回复", "id", q.opt("id"));
    }

    JSONObject upload(Req r) {
        r.user();
        if (r.files.isEmpty()) throw bad("请选择图片");
        JSONArray paths = new JSONArray();
        for (int i = 0; i < r.files.size(); i++) paths.put(store(r.files.get(i), r.fileNames.get(i)));
        return obj("path", paths.optString(0), "paths", paths);
    }

    String store(byte[] bytes, String fileName) {
        String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg";
        String name = "f" + nextId() + ext.replaceAll("[^.\\w]", "");
        files.put(name, bytes);
        return baseUrl() + "/files/" + name;
    }

    // ------------------------------------------------------------------------------------------
    // HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                if (path.startsWith("/files/")) {
                    byte[] f;
                    synchronized (this) {
                        f = files.get(path.substring(7));
                    }
                    send(ex, f == null ? 404 : 200, "application/octet-stream", f == null ? new byte[0] : f);
                } else if (path.startsWith("/img/")) {
                    send(ex, 200, "image/png", PNG);
                } else if (path.startsWith("/voice/")) {
                    send(ex, 200, "audio/amr", AMR);
                } else if (path.equals("/pay")) {
                    send(ex, 200, "text/html;charset=utf-8", payPage(ex.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8));
                } else if (path.equals("/abc/success.htm") || path.equals("/abc/fail.htm")) {
                    send(ex, 200, "text/html;charset=utf-8", ("<html><head><meta charset=\"utf-8\"></head><body><p>"
                            + (path.endsWith("success.htm") ? "支付成功" : "支付未完成") + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 404, "text/plain", new byte[0]);
                }
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> form = new HashMap<>();
            List<byte[]> parts = new ArrayList<>();
            List<String> names = new ArrayList<>();
            if (type.startsWith("multipart/")) multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), form, parts, names);
            else form = urlDecode(new String(body, StandardCharsets.ISO_8859_1));
            JSONObject out = call(form, parts, names);
            send(ex, 200, "application/json;charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain;charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Runs one api call from the form fields; every outcome is a JSON answer with ret_code and ret_info. */
    synchronized JSONObject call(Map<String, String> form, List<byte[]> parts, List<String> names) {
        String api = form.getOrDefault("api_name", "");
        Api a = apis.get(api);
        if (a == null) return obj("ret_code", UNKNOWN, "ret_info", "未知接口：" + api);
        if (refused.containsKey(api)) return obj("ret_code", 1, "ret_info", refused.get(api));
        String params = form.getOrDefault("params", "");
        Req r;
        try {
            r = new Req(new JSONObject(params.isEmpty() ? "{}" : params), form.get("session_id"));
        } catch (JSONException e) {
            return obj("ret_code", UNKNOWN, "ret_info", "请求参数格式错误");
        }
        r.files.addAll(parts);
        r.fileNames.addAll(names);
        try {
            JSONObject out = a.call(r);
            if (!out.has("ret_info")) set(out, "ret_info", "成功");
            return set(out, "ret_code", 0);
        } catch (Fail f) {
            return obj("ret_code", f.code, "ret_info", f.getMessage());
        } catch (Exception e) {
            return obj("ret_code", UNKNOWN, "ret_info", "服务器错误：" + e);
        }
    }

    private synchronized String payPage(String query) {
        Map<String, String> q = urlDecode(query == null ? "" : query);
        JSONObject o = find(table("orders"), "order_no", q.getOrDefault("order_no", ""));
        if (o == null) return "<html><body><p>订单不存在</p></body></html>";
        return "<html><head><meta charset=\"utf-8\"><title>网上支付</title></head><body><h3>住院押金缴纳</h3><p>订单号：" + o.optString("order_no")
                + "</p><p>住院号：" + o.optString("patient_id") + "</p><p>金额：" + money(o.optDouble("amount")) + " 元</p><p>状态："
                + ("1".equals(o.optString("status")) ? "已支付" : "未支付") + "</p><p><a href=\"" + baseUrl() + "/abc/"
                + ("1".equals(o.optString("status")) ? "success" : "fail") + ".htm?order_no=" + o.optString("order_no")
                + "\">返回</a></p></body></html>";
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static Map<String, String> urlDecode(String s) {
        Map<String, String> m = new HashMap<>();
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            m.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Splits a multipart/form-data body into text fields and file parts (with their file names). */
    static void multipart(byte[] body, String boundary, Map<String, String> form, List<byte[]> files, List<String> names) {
        byte[] b = new byte[body.length + 2];
        b[0] = '\r';
        b[1] = '\n';
        System.arraycopy(body, 0, b, 2, body.length);
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        for (int pos = indexOf(b, delim, 0); pos >= 0; ) {
            int start = pos + delim.length;
            if (start + 1 >= b.length || b[start] == '-' && b[start + 1] == '-') break;
            start += 2;
            int next = indexOf(b, delim, start), headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(b, headEnd + 4, next);
            Matcher name = Pattern.compile("(?i)\\bname=\"([^\"]*)\"").matcher(head), file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                files.add(content);
                names.add(file.group(1));
            } else if (name.find()) {
                form.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    static int indexOf(byte[] b, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (b[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }
}
