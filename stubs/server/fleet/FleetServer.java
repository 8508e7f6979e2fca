/*
 * Replacement for the fleet back end and Google's Directions service, which can't be had here.
 * A small working server on the JDK's HttpServer with Gson: it answers every path of the app's
 * Constants.Partial under /api/, and /maps/api/directions/json, computed from the seed data file
 * (stubs/server/seed.json) and from what earlier requests changed. Images named in replies are
 * served from stubs/server/images/.
 *
 * Run on its own: java -cp <gson.jar> stubs/server/fleet/FleetServer.java [port] [seed.json]
 */
package fleet;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FleetServer {

    /** Answer that ends a request early with an HTTP code and a message. */
    private static class Reply extends RuntimeException {
        /**
         * The HTTP status that handle sends, also written as response_code in the error envelope,
         * e.g. 401 for a missing token or 422 for a missing field.
         */
        final int code;

        Reply(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * Radius used by passed(): a stop counts as reached once any recorded bus location lies this
     * close to it.
     */
    private static final double PASSED_METRES = 200;
    private final Gson gson = new Gson();
    /**
     * Source of the four-digit OTPs made by driver/get-otp.
     */
    private final SecureRandom random = new SecureRandom();
    private final Path seed;
    private final HttpServer http;
    /**
     * The whole store, changed in place by the /api/ cases; reset swaps in a fresh copy, and every
     * access holds this object's monitor.
     */
    private JsonObject data;
    /**
     * Maps each bearer token handed out by signIn to that driver's id; logout removes one entry
     * and reset drops them all.
     */
    private final Map<String, Integer> tokens = new HashMap<>();

    public FleetServer(int port, Path seed) throws IOException {
        this.seed = seed;
        // The seed must be loaded before the server starts, so that the first request already
        // finds data.
        reset();
        // Bound to the loopback address only; a port of 0 lets the system pick a free one, which
        // port() then reports.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // A single context on "/" sends every path to handle, which routes by prefix itself.
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The current data, as earlier requests left it (tests read what the app changed). */
    public synchronized JsonObject data() {
        return data;
    }

    /** Reloads the seed data and forgets every token. */
    public synchronized void reset() throws IOException {
        data = gson.fromJson(Files.readString(seed), JsonObject.class);
        tokens.clear();
    }

    public static void main(String[] args) throws IOException {
        // With no arguments the server takes any free port and the seed file at its usual path.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path seed = Paths.get(args.length > 1 ? args[1] : "stubs/server/seed.json");
        FleetServer server = new FleetServer(port, seed);
        System.out.println("Fleet server on http://127.0.0.1:" + server.port() + "/api/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int code = 200;
        byte[] body;
        String type = "application/json";
        try {
            if (path.startsWith("/images/")) {
                // Image files are looked up in the images folder beside the seed file; only the
                // last name segment of the request path is used, so "/images/a/b.png" reads
                // images/b.png.
                Path image = seed.resolveSibling("images").resolve(Paths.get(path.substring(8)).getFileName());
                if (!Files.isRegularFile(image)) throw new Reply(404, "Not found");
                body = Files.readAllBytes(image);
                type = "image/png";
            } else if (path.equals("/maps/api/directions/json")) {
                // Built only from the query string and touching no stored data, so it runs without
                // the lock.
                body = gson.toJson(directions(query(exchange))).getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/api/")) {
                // An empty request body parses to null and is replaced by an empty object, so
                // endpoints without fields still work.
                JsonObject request = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
                // Image links point back at this server through the Host header the client used.
                String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/images/";
                // Holding the lock keeps each request's reads and changes to data and tokens
                // together, and keeps them apart from data() and reset.
                synchronized (this) {
                    body = gson.toJson(api(path.substring(5), exchange.getRequestHeaders().getFirst("Authorization"),
                            request == null ? new JsonObject() : request, base))
                            .getBytes(StandardCharsets.UTF_8);
                }
            } else {
                throw new Reply(404, "Not found");
            }
        } catch (Reply reply) {
            // An early Reply keeps its own HTTP code, and the envelope carries the same code with
            // status false.
            code = reply.code;
            body = gson.toJson(envelope(reply.code, false, reply.getMessage(), null)).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            // Any other runtime failure, such as a number that will not parse, a malformed JSON
            // body or an object where a string was expected, becomes a 400 whose message carries
            // the exception text.
            code = 400;
            body = gson.toJson(envelope(400, false, "Bad request: " + e.getMessage(), null)).getBytes(StandardCharsets.UTF_8);
        }
        // Error replies for image paths keep application/json, because type only changes after the
        // file has been read.
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject api(String path, String authorization, JsonObject request, String base) {
        // Sign-in is the only path that works without a token.
        if (path.equals("auth/verify-otp")) return signIn(request);
        // The header must be "Bearer " followed by a token from signIn; the seven-character prefix
        // is cut off before the lookup.
        Integer driverId = authorization != null && authorization.startsWith("Bearer ")
                ? tokens.get(authorization.substring(7)) : null;
        if (driverId == null) throw new Reply(401, "Unauthenticated.");
        JsonObject driver = find(data.getAsJsonArray("drivers"), "id", driverId);
        // The driver's bus is the first bus whose driver_id matches, and it may be null; the cases
        // below check for that before using it.
        JsonObject bus = find(data.getAsJsonArray("buses"), "driver_id", driverId);
        JsonObject reply = new JsonObject();
        // Request errors inside a known case come back through fail() with HTTP 200 and status
        // false, while an unknown path gets a 404.
        switch (path) {
            case "profile/details":
                reply.addProperty("base_url", base);
                copy(driver, reply, "first_name", "last_name", "email", "profile_image");
                return ok("Profile details", reply);
            case "driver/driver-details":
                JsonObject details = new JsonObject();
                copy(driver, details, "first_name", "last_name", "profile_image");
                reply.addProperty("base_url", base);
                reply.add("details", details);
                return ok("Driver details", reply);
            case "driver/driver-rc":
                reply.addProperty("base_url", base);
                reply.add("vehicle_rc", driver.get("vehicle_rc"));
                return ok("Vehicle RC", reply);
            case "driver/view-driving-license":
                reply.addProperty("base_url", base);
                reply.add("driving_license", driver.get("driving_license"));
                return ok("Driving license", reply);
            case "driver/driving-contact-details":
                reply.add("email_id", driver.get("email"));
                reply.add("mobile_no", driver.get("mobile_no"));
                return ok("Contact details", reply);
            case "driver/sos-number":
                reply.add("sos_no", driver.get("sos_no"));
                return ok("SOS number", reply);
            case "driver/enquiry-form":
                reply.add("enquiry_type", data.get("enquiry_types"));
                return ok("Enquiry types", reply);
            case "driver/save-enquiry": {
                String type = required(request, "type");
                String message = required(request, "message");
                // The type must match one of the seeded enquiry_types exactly as a string; the
                // enquiry is then stored with the current local time.
                if (!data.getAsJsonArray("enquiry_types").contains(new JsonPrimitive(type))) {
                    return fail("Unknown enquiry type");
                }
                JsonObject enquiry = new JsonObject();
                enquiry.addProperty("driver_id", driverId);
                enquiry.addProperty("type", type);
                enquiry.addProperty("message", message);
                enquiry.addProperty("created_at", LocalDateTime.now().toString());
                data.getAsJsonArray("enquiries").add(enquiry);
                return ok("Your enquiry has been submitted", null);
            }
            case "driver/get-otp": {
                required(request, "mobile_no");
                // nextInt(9000) gives 0 to 8999, so the OTP falls between 1000 and 9999. It is
                // returned in the reply, and any earlier verification is cleared. The mobile
                // number is only checked for presence.
                int otp = 1000 + random.nextInt(9000);
                driver.addProperty("otp", otp);
                driver.addProperty("otp_verified", false);
                reply.addProperty("scalar", otp);
                return ok("OTP sent", reply);
            }
            case "driver/verify-otp-for-mobile-no-change": {
                String otp = required(request, "otp");
                // The OTP is compared as a string, so 1234 matches "1234"; removing it afterwards
                // means each OTP verifies only once.
                if (!driver.has("otp") || !driver.get("otp").getAsString().equals(otp)) return fail("Invalid OTP");
                driver.remove("otp");
                driver.addProperty("otp_verified", true);
                return ok("OTP verified", null);
            }
            case "driver/mobile-no-update": {
                String mobile = required(request, "mobile_no");
                // A number change needs a verified OTP, and the flag is cleared afterwards, so the
                // next change needs a new OTP.
                if (!driver.has("otp_verified") || !driver.get("otp_verified").getAsBoolean()) {
                    return fail("Verify the OTP first");
                }
                driver.addProperty("mobile_no", mobile);
                driver.addProperty("otp_verified", false);
                return ok("Mobile number updated", null);
            }
            case "driver/bus-list": {
                // Any fcm_token sent is stored on the driver. The time of day defaults to "1" and
                // selects the entry of the bus's times object with that key.
                if (request.has("fcm_token")) driver.add("fcm_token", request.get("fcm_token"));
                String time = request.has("time_of_day") ? request.get("time_of_day").getAsString() : "1";
                JsonObject times = bus == null ? null : bus.getAsJsonObject("times").getAsJsonObject(time);
                if (times != null) {
                    JsonObject row = new JsonObject();
                    row.add("bus_id", bus.get("bus_id"));
                    copy(bus, row, "start_lebel", "end_lebel");
                    copy(times, row, "start_time", "end_time");
                    row.add("busStatus", times.get("status"));
                    JsonObject vehicle = new JsonObject();
                    vehicle.add("vehicle_no", bus.get("vehicle_no"));
                    row.add("get_bus_details", vehicle);
                    reply.add("bus", row);
                }
                // This counts the driver's notifications not yet marked seen;
                // driver/notification-list marks them, so the count drops after a listing. It is
                // sent as a string.
                int unseen = 0;
                for (JsonElement n : data.getAsJsonArray("notifications")) {
                    JsonObject note = n.getAsJsonObject();
                    if (note.get("driver_id").getAsInt() == driverId && !note.get("seen").getAsBoolean()) unseen++;
                }
                reply.addProperty("unseen_notification_no", String.valueOf(unseen));
                return ok("Bus list", reply);
            }
            case "driver/bus-status": {
                String time = required(request, "time_of_day");
                JsonObject times = ownTimes(bus, required(request, "bus_id"), time);
                if (times == null) return fail("No bus for this driver at that time");
                String status = required(request, "status");
                // The status is stored as a number but echoed as the string it came in as; only
                // "1" counts as started.
                times.addProperty("status", Integer.parseInt(status));
                reply.addProperty("time_of_day", time);
                reply.addProperty("bus_id", request.get("bus_id").getAsString());
                reply.addProperty("status", status);
                reply.addProperty("date", LocalDate.now().toString());
                return ok(status.equals("1") ? "Bus started" : "Bus stopped", reply);
            }
            case "route/home": {
                if (bus == null) return ok("No bus", null);
                // The entry under time of day "1" is always reported here, whatever else the bus
                // has.
                reply.addProperty("time_of_day", "1");
                reply.addProperty("bus_id", bus.get("bus_id").getAsString());
                reply.addProperty("status", bus.getAsJsonObject("times").getAsJsonObject("1").get("status").getAsString());
                return ok("Route", reply);
            }
            case "driver/tracking-details": {
                String time = required(request, "time_of_day");
                JsonObject times = ownTimes(bus, required(request, "bus_id"), time);
                if (times == null) return fail("No bus for this driver at that time");
                JsonArray track = new JsonArray();
                int filled = 0;
                for (JsonElement s : bus.getAsJsonArray("stops")) {
                    JsonObject stop = s.getAsJsonObject();
                    // Only stops that list a time for the requested time of day appear.
                    if (!stop.getAsJsonObject("times").has(time)) continue;
                    JsonObject item = new JsonObject();
                    // Only the passengers of stops already reached count as filled seats.
                    boolean passed = passed(bus, stop);
                    if (passed) filled += stop.get("no_of_passenger").getAsInt();
                    item.addProperty("status", String.valueOf(passed));
                    item.add("time", stop.getAsJsonObject("times").get(time));
                    copy(stop, item, "location_lebel", "no_of_passenger", "latitude", "longitude");
                    track.add(item);
                }
                // For time of day "2" the stops are listed from last to first.
                if (time.equals("2")) track = reversed(track);
                JsonObject vehicle = new JsonObject();
                int seats = bus.get("no_of_seats").getAsInt();
                vehicle.addProperty("no_of_seat", seats);
                vehicle.addProperty("field_seat", filled);
                // For example, 40 seats with reached stops of 5 and 7 passengers gives field_seat
                // 12 and avil_seat 28; nothing stops the result from going below zero.
                vehicle.addProperty("avil_seat", seats - filled);
                reply.add("track_details", track);
                reply.addProperty("base_url", base);
                reply.add("vehicle_details", vehicle);
                return ok("Tracking details", reply);
            }
            case "common/update-coordinates": {
                // The coordinates are parsed before the bus check, so a non-numeric value gives a
                // 400 even when the bus id is wrong.
                double latitude = Double.parseDouble(required(request, "latitude"));
                double longitude = Double.parseDouble(required(request, "longitude"));
                if (bus == null || !bus.get("bus_id").getAsString().equals(required(request, "bus_id"))) {
                    return fail("No bus for this driver");
                }
                JsonArray point = new JsonArray();
                point.add(latitude);
                point.add(longitude);
                // Every accepted point is kept as a [latitude, longitude] pair, and passed() reads
                // them to mark stops as reached.
                bus.getAsJsonArray("locations").add(point);
                return ok("Location updated", new JsonObject());
            }
            case "common/update-departure-time": {
                String start = required(request, "evening_start_time");
                // The departure time always changes the evening entry, the one under time of day
                // "2".
                JsonObject times = ownTimes(bus, required(request, "bus_id"), "2");
                if (times == null) return fail("No evening bus for this driver");
                times.addProperty("start_time", start);
                String today = LocalDate.now().toString();
                JsonObject row = null;
                // If several rows exist for this bus and today, the last one is updated.
                for (JsonElement h : data.getAsJsonArray("history")) {
                    JsonObject record = h.getAsJsonObject();
                    if (record.get("bus_id").equals(bus.get("bus_id")) && record.get("departure_date").getAsString().equals(today)) {
                        row = record;
                    }
                }
                if (row == null) {
                    row = new JsonObject();
                    // A new id is one more than the current row count, for example 4 when three
                    // rows exist.
                    row.addProperty("id", data.getAsJsonArray("history").size() + 1);
                    row.add("bus_id", bus.get("bus_id"));
                    row.addProperty("departure_date", today);
                    data.getAsJsonArray("history").add(row);
                }
                row.addProperty("evening_start_time", start);
                row.addProperty("edited_by", driverId);
                return ok("Departure time updated", null);
            }
            case "common/history-departure-time": {
                JsonArray rows = new JsonArray();
                for (JsonElement h : data.getAsJsonArray("history")) {
                    if (bus != null && h.getAsJsonObject().get("bus_id").equals(bus.get("bus_id"))) {
                        // The reply is built on a copy, so bus_details is not written into the
                        // stored history.
                        JsonObject row = h.getAsJsonObject().deepCopy();
                        JsonObject busDetails = new JsonObject();
                        busDetails.add("id", bus.get("bus_id"));
                        copy(bus, busDetails, "vehicle_no", "no_of_seats");
                        row.add("bus_details", busDetails);
                        rows.add(row);
                    }
                }
                return ok(rows.size() == 0 ? "No departure history" : "Departure history", rows);
            }
            case "driver/notification-list": {
                JsonArray rows = new JsonArray();
                for (JsonElement n : data.getAsJsonArray("notifications")) {
                    JsonObject note = n.getAsJsonObject();
                    if (note.get("driver_id").getAsInt() != driverId) continue;
                    JsonObject row = new JsonObject();
                    copy(note, row, "notification_body", "time");
                    rows.add(row);
                    // Listing a notification marks it seen.
                    note.addProperty("seen", true);
                }
                return ok("Notifications", rows);
            }
            case "user-logout":
                // The header was already checked above, so the token is present here; other tokens
                // for the same driver stay valid.
                tokens.remove(authorization.substring(7));
                return ok("Logged out successfully", null);
            default:
                throw new Reply(404, "Not found");
        }
    }

    private JsonObject signIn(JsonObject request) {
        String email = required(request, "email");
        String password = required(request, "password");
        if (!email.matches("[^@\\s.]+(\\.[^@\\s.]+)*@[^@\\s.]+(\\.[^@\\s.]+)+")) {
            throw new Reply(422, "The email must be a valid email address.");
        }
        for (JsonElement d : data.getAsJsonArray("drivers")) {
            JsonObject driver = d.getAsJsonObject();
            // Emails match case-insensitively and passwords exactly.
            if (driver.get("email").getAsString().equalsIgnoreCase(email) && driver.get("password").getAsString().equals(password)) {
                // Each sign-in makes a new token and keeps the earlier ones.
                String token = UUID.randomUUID().toString();
                tokens.put(token, driver.get("id").getAsInt());
                JsonObject reply = new JsonObject();
                reply.add("id", driver.get("id"));
                reply.addProperty("token", token);
                return ok("Login successful", reply);
            }
        }
        return fail("Invalid email or password");
    }

    /** The times of day entry of the driver's own bus, or null when the bus or time isn't the driver's. */
    private static JsonObject ownTimes(JsonObject bus, String busId, String time) {
        // This returns null when the bus belongs to someone else or has no entry for that time.
        if (bus == null || !bus.get("bus_id").getAsString().equals(busId)) return null;
        return bus.getAsJsonObject("times").getAsJsonObject(time);
    }

    /** A stop is passed once a location recorded for the bus lies within PASSED_METRES of it. */
    private static boolean passed(JsonObject bus, JsonObject stop) {
        double lat = stop.get("latitude").getAsDouble();
        double lng = stop.get("longitude").getAsDouble();
        for (JsonElement p : bus.getAsJsonArray("locations")) {
            JsonArray point = p.getAsJsonArray();
            // The first recorded point within range is enough; an empty locations array means no
            // stop has been reached.
            if (metres(lat, lng, point.get(0).getAsDouble(), point.get(1).getAsDouble()) <= PASSED_METRES) return true;
        }
        return false;
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        // This is the haversine distance on a sphere of radius 6371000 m: a 0.001° change in
        // latitude comes to about 111 m, which is inside PASSED_METRES.
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A route that goes along the origin's longitude to the destination's latitude, then across. */
    private static JsonObject directions(Map<String, String> query) {
        JsonObject reply = new JsonObject();
        JsonArray routes = new JsonArray();
        String origin = query.get("origin");
        String destination = query.get("destination");
        if (origin == null || destination == null) {
            reply.addProperty("status", "INVALID_REQUEST");
        } else {
            String[] from = origin.split(",");
            String[] to = destination.split(",");
            // The route has three points: the origin, then the corner (destination latitude,
            // origin longitude), then the destination. Values are "lat,lng" strings, and a value
            // with no comma fails and ends up as a 400.
            double[][] way = {
                    {Double.parseDouble(from[0]), Double.parseDouble(from[1])},
                    {Double.parseDouble(to[0]), Double.parseDouble(from[1])},
                    {Double.parseDouble(to[0]), Double.parseDouble(to[1])}};
            JsonObject polyline = new JsonObject();
            polyline.addProperty("points", encode(way));
            JsonObject route = new JsonObject();
            route.add("overview_polyline", polyline);
            routes.add(route);
            reply.addProperty("status", "OK");
        }
        reply.add("routes", routes);
        return reply;
    }

    /** The standard encoded polyline: each coordinate's difference from the last, in 1e-5 degrees. */
    private static String encode(double[][] points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] point : points) {
            // Rounding to whole 1e-5 degrees loses finer precision. The first point is encoded
            // against 0, so it is stored whole.
            long lat = Math.round(point[0] * 1e5);
            long lng = Math.round(point[1] * 1e5);
            encode(lat - lastLat, out);
            encode(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encode(long value, StringBuilder out) {
        // The value is doubled and negatives are inverted, so the sign ends up in the lowest bit:
        // 1 becomes 2 and -1 becomes 1.
        value = value < 0 ? ~(value << 1) : value << 1;
        // The value is sent in 5-bit groups, lowest first, each plus 63, with 0x20 marking that
        // another group follows. For 100, doubling gives 200, which is written as 'g' (8|32, plus
        // 63) and then 'E' (6 plus 63).
        while (value >= 0x20) {
            out.append((char) ((0x20 | (value & 0x1f)) + 63));
            value >>= 5;
        }
        out.append((char) (value + 63));
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return query;
        // Pairs with no '=' or an empty name are skipped, a repeated name keeps its last value,
        // and '+' decodes to a space.
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static String required(JsonObject request, String key) {
        JsonElement value = request.get(key);
        // A missing, null or blank value gives a 422 naming the field. A number is accepted in its
        // string form, such as 5 as "5", while an object or array value throws and becomes a 400
        // in handle.
        if (value == null || value.isJsonNull() || value.getAsString().trim().isEmpty()) {
            throw new Reply(422, "The " + key + " field is required.");
        }
        return value.getAsString();
    }

    private static JsonObject find(JsonArray array, String key, int value) {
        // This returns the first element whose key equals the value as an int.
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(key).getAsInt() == value) return e.getAsJsonObject();
        }
        return null;
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            // Missing keys are skipped rather than copied as null.
            if (from.has(key)) to.add(key, from.get(key));
        }
    }

    private static JsonArray reversed(JsonArray array) {
        JsonArray out = new JsonArray();
        for (int i = array.size() - 1; i >= 0; i--) out.add(array.get(i));
        return out;
    }

    private static JsonObject ok(String message, JsonElement data) {
        return envelope(200, true, message, data);
    }

    private static JsonObject fail(String message) {
        // Request errors keep HTTP 200 and show up only through status false.
        return envelope(200, false, message, null);
    }

    private static JsonObject envelope(int code, boolean status, String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("response_code", code);
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        // A null data becomes a JSON null, which Gson leaves out when it writes by default, so
        // these replies carry no data field.
        reply.add("data", data);
        return reply;
    }
}
