/*
 * Stand-in for the app's backend, written for tests and local runs (not the real service).
 * One HTTPS server on port 443 of the address the service names resolve to (stubs/hosts) answers every host the app calls: the Mservice methods
 * (iris-service.example), announcements and feedback (www.service-host.example,
 * www.company-news.example), the wall page (social.example) and the stored check-in selfies.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Function;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    private static final Object LOCK = new Object();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String IMAGE_BASE = "https://iris-service.example/AttendanceImages/";
    private static StubServer running;
    private static State state;
    private static boolean failing;

    private final HttpsServer server;

    private StubServer(HttpsServer server) {
        this.server = server;
    }

    /** Starts the server once (state from the seed file); later calls return the running one. */
    public static synchronized StubServer start() {
        if (running != null) return running;
        synchronized (LOCK) {
            if (state == null) state = State.load();
        }
        try {
            char[] password = System.getProperty("stub.keystore.password", "changeit").toCharArray();
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(Path.of(System.getProperty("stub.keystore", "target/stub-keystore.p12")))) {
                keyStore.load(in, password);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, password);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("iris-service.example"), 443), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.createContext("/", StubServer::handle);
            server.setExecutor(Executors.newFixedThreadPool(4));
            server.start();
            running = new StubServer(server);
            return running;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reloads the state from the seed file; tokens, check-ins and decisions made so far are gone. */
    public static void reset() {
        synchronized (LOCK) {
            state = State.load();
            failing = false;
        }
    }

    /** From now on (until reset) every call is answered with an HTTP 500, as by a failing server. */
    public static void failEveryCall() {
        synchronized (LOCK) {
            failing = true;
        }
    }

    /** Runs the action while the server keeps its answers back, as on a slow network. */
    public static void holdingAnswers(Runnable action) {
        synchronized (LOCK) {
            action.run();
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("Stub server listening on https://127.0.0.1:443");
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private record Reply(int status, String contentType, byte[] body) {
        static Reply json(int status, JsonElement json) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            JsonObject p = params(ex);
            Reply reply;
            synchronized (LOCK) {
                reply = failing ? Reply.json(500, fail("Server failure")) : route(path, p);
            }
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
            ex.getResponseHeaders().set("Cache-Control", "no-store");
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) ex.getResponseBody().write(reply.body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] body = GSON.toJson(fail(e.toString())).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, body.length);
            ex.getResponseBody().write(body);
        } finally {
            ex.close();
        }
    }

    /** Query parameters and, for a POST, the JSON body's members, in one object. */
    private static JsonObject params(HttpExchange ex) throws IOException {
        JsonObject p = new JsonObject();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) p.addProperty(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
        return p;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static Reply route(String path, JsonObject p) {
        if (path.startsWith("/Mservice.svc/")) {
            JsonObject answer = mservice(path.substring("/Mservice.svc/".length()), p);
            return answer == null ? Reply.json(404, fail("Unknown method")) : Reply.json(200, answer);
        }
        switch (path) {
            case "/getAnnoucement":
                return Reply.json(200, announcements());
            case "/feedback/getDataFeedback":
                return Reply.json(200, feedbackData(p));
            case "/feedback/setFeedback":
                return Reply.json(200, setFeedback(p));
        }
        if (path.startsWith("/SocialMedia")) return new Reply(200, "text/html; charset=utf-8", wall().getBytes(StandardCharsets.UTF_8));
        if (path.startsWith("/AttendanceImages/")) {
            State.Record r = state.recordById(toInt(path.substring("/AttendanceImages/".length()).replace(".jpg", ""), -1));
            if (r != null && r.image != null) {
                boolean png = r.image.length > 1 && r.image[0] == (byte) 0x89 && r.image[1] == 'P';
                return new Reply(200, png ? "image/png" : "image/jpeg", r.image);
            }
        }
        return new Reply(404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
    }

    // ---- Mservice.svc ----

    /** Every method but LogIn and ForgotPassword needs the token that LogIn issued. */
    private static JsonObject mservice(String method, JsonObject p) {
        if (method.equals("LogIn")) return logIn(p);
        if (method.equals("ForgotPassword")) return forgotPassword(p);
        Function<State.User, JsonObject> call = switch (method) {
            case "ChangePassword" -> me -> changePassword(me, p);
            case "SaveDailyAttendance" -> me -> saveDailyAttendance(me, p);
            case "GetMgrHomePageDetails" -> StubServer::mgrHomePage;
            case "GetTeamAttendanceDeviationReport" -> me -> deviationReport(me, p);
            case "GetOneUserDetails" -> me -> oneUserDetails(me, p);
            case "GetUserMonthlyInOutAttendancewithRegularizationAndDeviation" -> me -> monthlyAttendance(me, p);
            case "GetUserYearlyHolidayList" -> me -> holidays();
            case "GetTeamLeaveRequests" -> StubServer::teamLeaves;
            case "ApproveLeaveRequest" -> me -> approveLeave(me, p);
            case "RegularizedAttendanceNew" -> me -> requestRegularization(me, State.date(str(p, "AttendanceDate"), State.DATE),
                    str(p, "InTime"), str(p, "OutTime"), str(p, "Reason"));
            case "RegularizedAttendance" -> me -> locationRegularization(me, p);
            case "RegularizedAttendanceApprovalList" -> StubServer::regularizationList;
            case "RegularizedAttendanceApproval" -> me -> approveRegularization(me, p);
            default -> null;
        };
        if (call == null) return null;
        State.User me = state.userByToken(str(p, "authToken"));
        return me == null ? fail("Invalid access token, please login again") : call.apply(me);
    }

    /** The user id is the employee code or the e-mail; answers the login data with a new token. */
    private static JsonObject logIn(JsonObject p) {
        String id = str(p, "userId");
        State.User u = state.users.values().stream()
                .filter(x -> x.empcode.equalsIgnoreCase(id) || x.email.equalsIgnoreCase(id)).findFirst().orElse(null);
        if (u == null || !u.password.equals(str(p, "password"))) return fail("Invalid user id or password");
        u.imei = str(p, "iMEI");
        u.fcmId = str(p, "FCMId");
        String token = UUID.randomUUID().toString().replace("-", "");
        state.tokens.put(token, u.empId);
        State.User mgr = u.managerId == null ? null : state.users.get(u.managerId);
        State.Branch b = state.branches.get(u.branchId);
        JsonArray roles = new JsonArray();
        u.roles.forEach(r -> roles.add(obj("RoleId", r)));
        State.Record selfie = state.records.stream().filter(r -> r.userId == u.empId && r.image != null)
                .max(Comparator.comparing(r -> r.date)).orElse(null);
        return ok("Login successful", obj("EmpId", u.empId, "DepartmentId", u.departmentId,
                "DepartmentName", u.departmentName, "isFirstLogin", u.firstLogin, "EmployeeName", u.employeeName,
                "Designation", u.designation, "City", u.city, "Empcode", u.empcode, "accessToken", token,
                "ProfilePic", selfie == null ? null : IMAGE_BASE + selfie.id + ".jpg", "bitGender", u.male,
                "ManagerId", u.managerId, "iMEINo", u.imei, "ManagerName", mgr == null ? null : mgr.employeeName,
                "ManagerPhone", mgr == null ? null : mgr.contactNumber, "ManagerEmail", mgr == null ? null : mgr.email,
                "FCMDeviceId", u.fcmId, "BranchId", u.branchId, "BranchName", b == null ? null : b.branchName,
                "BranchAddress", b == null ? null : b.branchAddress, "userRoles", roles));
    }

    /** "Success" makes the app show its own "link sent" text. */
    private static JsonObject forgotPassword(JsonObject p) {
        String email = str(p, "EmailId");
        boolean known = state.users.values().stream().anyMatch(u -> u.email.equalsIgnoreCase(email));
        return known ? ok("Success", null) : fail("Email id is not registered");
    }

    private static JsonObject changePassword(State.User me, JsonObject p) {
        if (toInt(str(p, "UserId"), me.empId) != me.empId) return fail("Invalid user");
        if (!me.password.equals(str(p, "oldPwd"))) return fail("Old password is incorrect");
        me.password = str(p, "newPwd");
        me.firstLogin = false;
        return ok("Password changed successfully", null);
    }

    /** IN (with the selfie) or OUT for the day and time the app sent. */
    private static JsonObject saveDailyAttendance(State.User me, JsonObject p) {
        int userId = toInt(str(p, "UserId"), me.empId);
        LocalDate date = State.date(str(p, "AttendanceDate"), State.DATE);
        LocalTime time = State.time(str(p, "AttendanceTime"));
        if (!state.users.containsKey(userId)) return fail("User not found");
        if (date == null || time == null) return fail("Invalid attendance date or time");
        Double lat = toDouble(str(p, "UserLat")), lng = toDouble(str(p, "UserLong"));
        int reporter = toInt(str(p, "ReportedBy"), me.empId);
        State.Record r = state.record(userId, date);
        String type = String.valueOf(str(p, "AttendanceType"));
        if (type.equals("IN")) {
            if (r != null) return ok("IN attendance already marked for today!", null);
            r = state.newRecord(userId, date);
            r.in = time;
            r.inLat = lat;
            r.inLng = lng;
            r.inAddress = str(p, "AttendanceAddress");
            r.inReporterId = reporter;
            String image = str(p, "ImageStr");
            try {
                r.image = image == null || image.isEmpty() ? null : Base64.getMimeDecoder().decode(image);
            } catch (IllegalArgumentException e) {
                r.image = null;
            }
            return ok("IN attendance marked successfully", null);
        }
        if (type.equals("OUT")) {
            if (r == null) return fail("IN attendance not marked for today!");
            if (r.out != null) return ok("OUT attendance already marked for today!", null);
            r.out = time;
            r.outLat = lat;
            r.outLng = lng;
            r.outAddress = str(p, "AttendanceAddress");
            r.outReporterId = reporter;
            return ok("OUT attendance marked successfully", null);
        }
        return fail("Invalid attendance type");
    }

    /** The caller's own attendance today, and their team's counts for today and the last seven days. */
    private static JsonObject mgrHomePage(State.User me) {
        LocalDate today = LocalDate.now();
        State.Record r = state.record(me.empId, today);
        JsonObject mine = r == null
                ? obj("AttendanceDate", "NA", "InAttendanceTime", "NA", "OutAttendanceTime", "NA")
                : obj("AttendanceDate", State.HOME_DATE.format(today), "InAttendanceTime", fmt(r.in, State.TIME_NO_SPACE),
                "OutAttendanceTime", fmt(r.out, State.TIME_NO_SPACE));
        List<State.User> team = state.team(me.empId);
        JsonArray graph = new JsonArray();
        for (int i = 6; i >= 0; i--) {
            LocalDate d = today.minusDays(i);
            graph.add(obj("TotalFIS", team.size(), "ReportedFIS", state.reported(team, d), "AttendanceDate", State.DATE.format(d)));
        }
        long pendingRegularizations = state.regularizations.stream()
                .filter(g -> "PENDING".equals(g.status) && state.inTeam(me.empId, g.userId)).count();
        long openLeaves = state.leaves.stream()
                .filter(l -> "open".equalsIgnoreCase(l.status) && state.inTeam(me.empId, l.userId)).count();
        return ok("Success", obj("UserDetails", array(mine),
                "Attendance", array(obj("TotalFIS", team.size(), "ReportedFIS", state.reported(team, today))),
                "Metrix", array(obj("RegularizationCount", pendingRegularizations, "PendingLeves", openLeaves)),
                "LeaveRequestCount", array(obj("LeaveReqCount", openLeaves)),
                "AttendanceGraphData", graph));
    }

    /** Who of the team reported on the day, who came late, who checked in away from the branch. */
    private static JsonObject deviationReport(State.User me, JsonObject p) {
        LocalDate date = State.date(str(p, "AttendanceDate"), State.DATE);
        if (date == null) return fail("Invalid attendance date");
        JsonArray reportees = new JsonArray(), locations = new JsonArray(), times = new JsonArray();
        for (State.User u : state.team(me.empId)) {
            State.Record r = state.record(u.empId, date);
            reportees.add(obj("Name", u.employeeName, "UserId", u.empId, "ReportingStatus", r == null ? "Not Reported" : "Reported",
                    "InAttendanceTime", r == null ? "NA" : fmt(r.in, State.TIME), "OutAttendanceTime", r == null ? "NA" : fmt(r.out, State.TIME)));
            if (r == null) continue;
            locations.add(obj("Name", u.employeeName, "UserId", u.empId,
                    "LocationDevition", yn(state.away(u, r.inLat, r.inLng)), "AttendanceAddress", r.inAddress));
            times.add(obj("Name", u.employeeName, "UserId", u.empId, "LateReported", yn(state.late(u, r)),
                    "InAttendanceTime", fmt(r.in, State.TIME), "OutAttendanceTime", fmt(r.out, State.TIME)));
        }
        return ok("Success", obj("ReporteeMatrix", reportees, "LocationMatrix", locations, "TimeMatrix", times));
    }

    private static JsonObject oneUserDetails(State.User me, JsonObject p) {
        State.User u = state.users.get(toInt(str(p, "userId"), me.empId));
        if (u == null) return fail("User not found");
        State.User mgr = u.managerId == null ? null : state.users.get(u.managerId);
        State.Branch b = state.branches.get(u.branchId);
        State.Address c = u.address == null ? new State.Address() : u.address;
        State.Address pa = u.permanentAddress == null ? c : u.permanentAddress;
        return ok("Success", obj("UserDetails", obj("UserId", u.empId, "EmployeName", u.employeeName, "EmpCode", u.empcode,
                "DOB", u.dob, "Email", u.email, "ContactNumber", u.contactNumber, "bitGender", u.male,
                "DateOfJoining", u.dateOfJoining, "AadharNumber", u.aadharNumber, "PanNumber", u.panNumber,
                "ManagerName", mgr == null ? null : mgr.employeeName, "ManagerEmail", mgr == null ? null : mgr.email,
                "ManagerPhone", mgr == null ? null : mgr.contactNumber,
                "CAddress1", c.line1, "CAddress2", c.line2, "CCityName", c.city, "CStateName", c.state, "CCountryName", c.country,
                "PAddress1", pa.line1, "PAddress2", pa.line2, "PCityName", pa.city, "PStateName", pa.state, "PCountryName", pa.country,
                "DepartmentName", u.departmentName, "DesignationName", u.designation, "BranchName", b == null ? null : b.branchName,
                "ShiftFromTime", u.shiftFromTime, "ShiftToTime", u.shiftToTime, "IsActive", u.active)));
    }

    /**
     * Every day of the month "month" months from this one (0 = this month, -1 = the last), up to today;
     * times as "hh:mma", the pattern the report's total hours are parsed with.
     */
    private static JsonObject monthlyAttendance(State.User me, JsonObject p) {
        int userId = toInt(str(p, "UserId"), me.empId);
        State.User u = state.users.get(userId);
        if (u == null) return fail("User not found");
        YearMonth month = YearMonth.now().plusMonths(toInt(str(p, "month"), 0));
        LocalDate end = month.atEndOfMonth().isAfter(LocalDate.now()) ? LocalDate.now() : month.atEndOfMonth();
        JsonArray days = new JsonArray();
        for (LocalDate d = month.atDay(1); !d.isAfter(end); d = d.plusDays(1)) {
            State.Record r = state.record(userId, d);
            State.Regularization rg = state.regularization(userId, d, "APPROVED");
            String status = state.approvedLeave(userId, d) != null ? "LV" : rg != null ? "RG"
                    : r == null && d.getDayOfWeek() == state.weeklyOff ? "WO" : null;
            // A day worked is shown as worked, even on the weekly off or a holiday
            JsonObject day = obj("UserId", userId, "AttendanceDate", State.DATE.format(d), "isHoliday", r == null && state.isHoliday(d) ? 1 : 0,
                    "Status", status,
                    "InAttendanceTime", fmt(rg != null ? State.time(rg.inTime) : r == null ? null : r.in, State.TIME_NO_SPACE),
                    "OutAttendanceTime", fmt(rg != null ? State.time(rg.outTime) : r == null ? null : r.out, State.TIME_NO_SPACE));
            if (r != null) {
                copy(day, obj("InLocationDevition", yn(state.away(u, r.inLat, r.inLng)), "TimeDeviation", yn(state.late(u, r)),
                        "OUTLocationDevition", r.out == null ? null : yn(state.away(u, r.outLat, r.outLng)),
                        "AttendanceAddress", r.inAddress, "OUTAddress", r.outAddress, "UserLat", r.inLat, "UserLong", r.inLng,
                        "OUTLat", r.outLat, "OUTLong", r.outLng, "ImageURL", r.image == null ? null : IMAGE_BASE + r.id + ".jpg",
                        "InReporterId", r.inReporterId, "InReportedBy", name(r.inReporterId),
                        "OutReporterId", r.outReporterId, "OutReportedBy", name(r.outReporterId)));
            }
            days.add(day);
        }
        return ok("Success", days);
    }

    /** This year's holidays, in date order. */
    private static JsonObject holidays() {
        int year = LocalDate.now().getYear();
        JsonArray list = new JsonArray();
        state.holidays.stream().sorted(Comparator.comparing(h -> h.monthDay)).forEach(h -> list.add(obj(
                "HolidayName", h.holidayName, "HolidayDate", State.DATE.format(LocalDate.parse(year + "-" + h.monthDay)))));
        return ok("Success", list);
    }

    private static JsonObject teamLeaves(State.User me) {
        JsonArray list = new JsonArray();
        state.leaves.stream().filter(l -> state.inTeam(me.empId, l.userId)).forEach(l -> list.add(obj(
                "LeaveId", l.leaveId, "RequestedBy", l.userId, "RequesterName", state.users.get(l.userId).employeeName,
                "Days", l.days, "FromDate", State.DATE.format(l.from), "ToDate", State.DATE.format(l.to),
                "Reason", l.reason, "Status", l.status)));
        return ok("Success", list);
    }

    private static JsonObject approveLeave(State.User me, JsonObject p) {
        int leaveId = toInt(str(p, "LeaveId"), -1);
        State.Leave l = state.leaves.stream().filter(x -> x.leaveId == leaveId && state.inTeam(me.empId, x.userId))
                .findFirst().orElse(null);
        String status = String.valueOf(str(p, "LeaveStatus"));
        if (l == null) return fail("Leave request not found");
        if (!status.equals("APPROVED") && !status.equals("REJECTED")) return fail("Invalid leave status");
        if (!l.status.equalsIgnoreCase("open")) return fail("Leave request is already " + l.status.toLowerCase());
        l.status = status;
        return ok("Leave request " + status.toLowerCase() + " successfully", null);
    }

    /** Stores a pending request for the day; one open or approved request per day. */
    private static JsonObject requestRegularization(State.User me, LocalDate date, String in, String out, String reason) {
        if (date == null) return fail("Invalid attendance date");
        boolean exists = state.regularizations.stream()
                .anyMatch(g -> g.userId == me.empId && g.date.equals(date) && !"REJECTED".equals(g.status));
        if (exists) return fail("Regularization request already raised for " + State.DATE.format(date));
        State.Regularization g = new State.Regularization();
        g.userId = me.empId;
        g.date = date;
        g.inTime = in;
        g.outTime = out;
        g.reason = reason;
        g.status = "PENDING";
        state.regularizations.add(g);
        return ok("Regularization request submitted successfully", null);
    }

    /** The older call: asks to regularize the day's punches as they are, at the given address. */
    private static JsonObject locationRegularization(State.User me, JsonObject p) {
        LocalDate date = State.date(str(p, "AttendanceDate"), DateTimeFormatter.ISO_LOCAL_DATE);
        State.Record r = date == null ? null : state.record(me.empId, date);
        return requestRegularization(me, date, r == null ? "NA" : fmt(r.in, State.TIME), r == null ? "NA" : fmt(r.out, State.TIME),
                "Location: " + str(p, "Adress"));
    }

    private static JsonObject regularizationList(State.User me) {
        JsonArray list = new JsonArray();
        state.regularizations.stream().filter(g -> "PENDING".equals(g.status) && state.inTeam(me.empId, g.userId))
                .forEach(g -> list.add(obj("EmployeeId", g.userId, "Name", state.users.get(g.userId).employeeName,
                        "RegularizedDate", State.DATE.format(g.date), "InTime", g.inTime, "OutTime", g.outTime, "Reasons", g.reason)));
        return ok("Success", list);
    }

    private static JsonObject approveRegularization(State.User me, JsonObject p) {
        LocalDate date = State.date(str(p, "AttendanceDate"), State.DATE);
        int employeeId = toInt(str(p, "EmployeeId"), -1);
        int approve = toInt(str(p, "isApprove"), -1);
        State.Regularization g = date == null || !state.inTeam(me.empId, employeeId) ? null
                : state.regularization(employeeId, date, "PENDING");
        if (g == null) return fail("No pending regularization request found");
        if (approve != 0 && approve != 1) return fail("Invalid approval value");
        g.status = approve == 1 ? "APPROVED" : "REJECTED";
        return ok("Attendance regularization " + g.status.toLowerCase() + " successfully", null);
    }

    // ---- Announcements, feedback, wall ----

    private static JsonObject announcements() {
        JsonArray list = new JsonArray();
        state.announcements.forEach(a -> list.add(obj("title", a.title, "desc", a.desc, "url", a.url)));
        JsonObject o = obj("code", 1, "message", "Success");
        o.add("data", list);
        return o;
    }

    /** The question shows until the user has answered it once. */
    private static JsonObject feedbackData(JsonObject p) {
        String empCode = String.valueOf(str(p, "empCode")).toUpperCase();
        boolean known = state.users.values().stream().anyMatch(u -> u.empcode.equalsIgnoreCase(empCode));
        boolean done = state.feedbackGiven.contains(empCode);
        return obj("data", obj("feedbackDone", done ? 1 : 0, "question", state.feedbackQuestion,
                "show", known && state.feedbackQuestion != null ? 1 : 0), "message", known ? "Success" : "User not found");
    }

    private static JsonObject setFeedback(JsonObject p) {
        String empCode = String.valueOf(str(p, "empCode")).toUpperCase();
        if (state.users.values().stream().noneMatch(u -> u.empcode.equalsIgnoreCase(empCode))) return obj("data", 0, "message", "User not found");
        if (!state.feedbackGiven.add(empCode)) return obj("data", 0, "message", "Feedback already submitted");
        state.feedbackAnswers.put(empCode, toInt(str(p, "feedback"), 0));
        return obj("data", 1, "message", "Thank you for your feedback!");
    }

    private static String wall() {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Wall</title></head><body><h1>Wall</h1>");
        state.announcements.forEach(a -> html.append("<article><h2>").append(escape(a.title)).append("</h2><p>")
                .append(escape(a.desc)).append("</p></article>"));
        return html.append("</body></html>").toString();
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- JSON helpers ----

    private static JsonObject ok(String message, JsonElement data) {
        return envelope("SUCCESS", message, data);
    }

    private static JsonObject fail(String message) {
        return envelope("FAILURE", message, null);
    }

    private static JsonObject envelope(String type, String message, JsonElement data) {
        return obj("Response", obj("Type", type, "Message", message, "Data", data));
    }

    /** An object from key/value pairs; null values are left out. */
    private static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            String key = (String) keyValues[i];
            Object v = keyValues[i + 1];
            if (v instanceof JsonElement e) o.add(key, e);
            else if (v instanceof Number n) o.addProperty(key, n);
            else if (v instanceof Boolean b) o.addProperty(key, b);
            else if (v != null) o.addProperty(key, v.toString());
        }
        return o;
    }

    private static void copy(JsonObject to, JsonObject from) {
        from.entrySet().forEach(e -> to.add(e.getKey(), e.getValue()));
    }

    private static JsonArray array(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    private static String str(JsonObject p, String key) {
        JsonElement e = p.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int toInt(String s, int fallback) {
        try {
            return s == null ? fallback : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Double toDouble(String s) {
        try {
            return s == null ? null : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String fmt(LocalTime t, DateTimeFormatter f) {
        return t == null ? "NA" : f.format(t.truncatedTo(ChronoUnit.MINUTES));
    }

    private static String yn(boolean b) {
        return b ? "Y" : "N";
    }

    private static String name(Integer userId) {
        State.User u = userId == null ? null : state.users.get(userId);
        return u == null ? null : u.employeeName;
    }
}
