/*
 * Stand-in for the app's backend, written for tests and local runs (not the real service):
 * the stub server's state, held in memory and loaded from seed.json.
 */
package stubserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/** Users, attendance, leaves, regularizations, holidays and the rest, as the seed file gives them. */
final class State {

    /** Dates and times in the patterns the app builds and parses. */
    static final DateTimeFormatter DATE = pattern("dd MMM yyyy");
    static final DateTimeFormatter HOME_DATE = pattern("MMM dd yyyy");
    static final DateTimeFormatter TIME = pattern("hh:mm a");
    static final DateTimeFormatter TIME_NO_SPACE = pattern("hh:mma");

    static final class Address { String line1, line2, city, state, country; }

    static final class User {
        int empId, departmentId, branchId;
        Integer managerId;
        String empcode, password, employeeName, email, contactNumber, designation, departmentName, city;
        String dob, dateOfJoining, aadharNumber, panNumber, shiftFromTime, shiftToTime;
        boolean male, active = true;
        List<Integer> roles = new ArrayList<>();
        Address address, permanentAddress;
        transient boolean firstLogin = true;
        transient String imei, fcmId;
    }

    static final class Branch { int branchId; String branchName, branchAddress; double latitude, longitude, radiusMeters; }

    static final class Holiday { String holidayName, monthDay; }

    /** A seeded attendance day; WorkDaysAgo counts working days back from today. */
    static final class SeedRecord { int userId, workDaysAgo; String in, out, address; Double latitude, longitude; }

    /** One user's attendance for one day. */
    static final class Record {
        int id, userId;
        LocalDate date;
        LocalTime in, out;
        Double inLat, inLng, outLat, outLng;
        String inAddress, outAddress;
        Integer inReporterId, outReporterId;
        byte[] image;
    }

    /** WorkDaysAgo gives the first day (negative: ahead of today); Status is open, APPROVED or REJECTED. */
    static final class Leave {
        int leaveId, userId, workDaysAgo, days;
        String status, reason;
        transient LocalDate from, to;
    }

    /** Status is PENDING, APPROVED or REJECTED; times as the app sent them ("hh:mm a" or "NA"). */
    static final class Regularization {
        int userId, workDaysAgo;
        String inTime, outTime, reason, status;
        transient LocalDate date;
    }

    static final class Announcement { String title, desc, url; }

    static final class Seed {
        String weeklyOff, feedbackQuestion;
        List<Branch> branches = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Holiday> holidays = new ArrayList<>();
        List<SeedRecord> attendance = new ArrayList<>();
        List<Leave> leaves = new ArrayList<>();
        List<Regularization> regularizations = new ArrayList<>();
        List<Announcement> announcements = new ArrayList<>();
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Branch> branches = new HashMap<>();
    final List<Record> records = new ArrayList<>();
    final List<Leave> leaves;
    final List<Regularization> regularizations;
    final List<Holiday> holidays;
    final List<Announcement> announcements;
    final DayOfWeek weeklyOff;
    final String feedbackQuestion;
    final Map<String, Integer> tokens = new HashMap<>();
    final Set<String> feedbackGiven = new HashSet<>();
    final Map<String, Integer> feedbackAnswers = new HashMap<>();
    private int lastRecordId;

    private State(Seed s) {
        s.users.forEach(u -> users.put(u.empId, u));
        s.branches.forEach(b -> branches.put(b.branchId, b));
        holidays = s.holidays;
        announcements = s.announcements;
        feedbackQuestion = s.feedbackQuestion;
        weeklyOff = s.weeklyOff == null ? null : DayOfWeek.valueOf(s.weeklyOff);
        for (SeedRecord sr : s.attendance) {
            Record r = newRecord(sr.userId, workDay(sr.workDaysAgo));
            r.in = time(sr.in);
            r.inLat = sr.latitude;
            r.inLng = sr.longitude;
            r.inAddress = sr.address;
            r.inReporterId = sr.userId;
            if (sr.out != null) {
                r.out = time(sr.out);
                r.outLat = sr.latitude;
                r.outLng = sr.longitude;
                r.outAddress = sr.address;
                r.outReporterId = sr.userId;
            }
        }
        leaves = s.leaves;
        leaves.forEach(l -> {
            l.from = workDay(l.workDaysAgo);
            l.to = l.from.plusDays(l.days - 1);
        });
        regularizations = s.regularizations;
        regularizations.forEach(g -> g.date = workDay(g.workDaysAgo));
    }

    /** Reads the seed from the path in "stub.seed" (default stubs/server/seed.json), else from the classpath. */
    static State load() {
        Path path = Path.of(System.getProperty("stub.seed", "stubs/server/seed.json"));
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
        try {
            InputStream in = Files.exists(path) ? Files.newInputStream(path) : State.class.getResourceAsStream("/seed.json");
            if (in == null) throw new IOException("seed not found: " + path.toAbsolutePath());
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new State(gson.fromJson(reader, Seed.class));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    Record newRecord(int userId, LocalDate date) {
        Record r = new Record();
        r.id = ++lastRecordId;
        r.userId = userId;
        r.date = date;
        records.add(r);
        return r;
    }

    Record record(int userId, LocalDate date) {
        return records.stream().filter(r -> r.userId == userId && r.date.equals(date)).findFirst().orElse(null);
    }

    Record recordById(int id) {
        return records.stream().filter(r -> r.id == id).findFirst().orElse(null);
    }

    User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** The active users who report to the given manager. */
    List<User> team(int managerId) {
        return users.values().stream()
                .filter(u -> u.active && u.managerId != null && u.managerId == managerId)
                .collect(Collectors.toList());
    }

    boolean inTeam(int managerId, int userId) {
        User u = users.get(userId);
        return u != null && u.managerId != null && u.managerId == managerId;
    }

    long reported(List<User> team, LocalDate date) {
        return team.stream().filter(u -> record(u.empId, date) != null).count();
    }

    Leave approvedLeave(int userId, LocalDate date) {
        return leaves.stream().filter(l -> l.userId == userId && "APPROVED".equals(l.status)
                && !date.isBefore(l.from) && !date.isAfter(l.to)).findFirst().orElse(null);
    }

    Regularization regularization(int userId, LocalDate date, String status) {
        return regularizations.stream().filter(g -> g.userId == userId && g.date.equals(date)
                && status.equals(g.status)).findFirst().orElse(null);
    }

    boolean isHoliday(LocalDate d) {
        String md = String.format("%02d-%02d", d.getMonthValue(), d.getDayOfMonth());
        return holidays.stream().anyMatch(h -> h.monthDay.equals(md));
    }

    /** Counts n working days back from today (forward when n is negative), skipping weekly offs and holidays. */
    LocalDate workDay(int n) {
        LocalDate d = LocalDate.now();
        for (int left = Math.abs(n); left > 0; ) {
            d = d.plusDays(n > 0 ? -1 : 1);
            if (d.getDayOfWeek() != weeklyOff && !isHoliday(d)) left--;
        }
        return d;
    }

    /** Late: checked in after the shift start. */
    boolean late(User u, Record r) {
        LocalTime start = time(u.shiftFromTime);
        return start != null && r.in != null && r.in.isAfter(start);
    }

    /** Location deviation: farther from the user's branch than the branch radius. */
    boolean away(User u, Double lat, Double lng) {
        Branch b = branches.get(u.branchId);
        return b != null && lat != null && lng != null && meters(b.latitude, b.longitude, lat, lng) > b.radiusMeters;
    }

    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(a));
    }

    /** Parses "hh:mm a" (as the app sends) or "hh:mma"; null when it is neither. */
    static LocalTime time(String s) {
        for (DateTimeFormatter f : new DateTimeFormatter[]{TIME, TIME_NO_SPACE}) {
            try {
                return LocalTime.parse(s.trim(), f);
            } catch (DateTimeParseException | NullPointerException ignored) {
            }
        }
        return null;
    }

    static LocalDate date(String s, DateTimeFormatter f) {
        try {
            return LocalDate.parse(s.trim(), f);
        } catch (DateTimeParseException | NullPointerException e) {
            return null;
        }
    }

    private static DateTimeFormatter pattern(String p) {
        return new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(p).toFormatter(Locale.US);
    }
}
