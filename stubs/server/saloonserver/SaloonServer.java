// Stand-in for the SALOON HTTP server that the app talks to. It answers the app's .jsp requests
// from the rows in saloon.data beside it and keeps appointment status changes in memory.
// Start it with: java stubs/server/saloonserver/SaloonServer.java [port]
// -Dsaloon.data names another data file; -Dsaloon.today=YYYY-MM-DD sets the day that the
// daily, weekly and monthly reports count back from (default: today).
package saloonserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SaloonServer {
    // product|Prod_ID|category|Prod_Nm|Mrp
    // appointment|APPOINTMENT_ID|store|CUST_NAME|CUST_CNCT|APPOINTMENT_DATE|APPOINTMENT_TIME|status
    // sale|TRI_ID|store|SALE_DATE        line|TRI_ID|PROD_NM|amount
    private final List<String[]> rows = new ArrayList<>();
    private final LocalDate today;
    private final HttpServer server;

    public SaloonServer(int port) throws IOException {
        for (String line : Files.readAllLines(Paths.get(System.getProperty("saloon.data", "stubs/server/saloonserver/saloon.data")))) {
            if (!line.isBlank() && !line.startsWith("#")) {
                rows.add(line.split("\\|"));
            }
        }
        String day = System.getProperty("saloon.today");
        today = day == null ? LocalDate.now() : LocalDate.parse(day);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/SALOON/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        SaloonServer saloon = new SaloonServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("SALOON stand-in on http://127.0.0.1:" + saloon.port() + "/SALOON/");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized String statusOf(String appointmentId) {
        for (String[] row : rows("appointment")) {
            if (row[1].equals(appointmentId)) {
                return row[7];
            }
        }
        return null;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
        params.putAll(params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String store = params.getOrDefault("Store_Id", "");
        String body;
        switch (exchange.getRequestURI().getPath().substring("/SALOON/".length())) {
            case "Saloon_Product_List.jsp":
                body = json("Success", products(params.getOrDefault("Category", "")));
                break;
            case "Saloon_Appointment_List.jsp":
                body = json("Success", pendingAppointments(store));
                break;
            case "Saloon_Booking_Confirmation_Status.jsp":
                boolean set = setStatus(store, params.getOrDefault("Appointment_Id", ""), params.get("Appointment_Status"));
                body = "{\"success\":\"" + (set ? 1 : 0) + "\"}";
                break;
            case "DailySaleReport.jsp":
                body = json("Success", sales(store, 0));
                break;
            case "WeeklySaleReport.jsp":
                body = json("Success", sales(store, 6));
                break;
            case "MonthlySaleReport.jsp":
                body = json("OrderedlistAll", sales(store, 29));
                break;
            case "DetailsReportAPI.jsp":
                body = json("Success", saleLines(store, params.getOrDefault("Tri_Id", "")));
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private List<Map<String, String>> products(String category) {
        List<Map<String, String>> found = new ArrayList<>();
        for (String[] row : rows("product")) {
            if (row[2].equals(category)) {
                found.add(fields("Prod_ID", row[1], "Prod_Nm", row[3], "Mrp", row[4]));
            }
        }
        return found;
    }

    private List<Map<String, String>> pendingAppointments(String store) {
        List<Map<String, String>> found = new ArrayList<>();
        for (String[] row : rows("appointment")) {
            if (row[2].equals(store) && row[7].equals("Pending")) {
                found.add(fields("APPOINTMENT_ID", row[1], "CUST_NAME", row[3], "CUST_CNCT", row[4],
                        "APPOINTMENT_DATE", row[5], "APPOINTMENT_TIME", row[6]));
            }
        }
        return found;
    }

    private boolean setStatus(String store, String appointmentId, String status) {
        for (String[] row : rows("appointment")) {
            if (row[1].equals(appointmentId) && row[2].equals(store) && status != null) {
                row[7] = status;
                return true;
            }
        }
        return false;
    }

    //the store's sales from the given number of days back to today
    private List<Map<String, String>> sales(String store, int daysBack) {
        List<Map<String, String>> found = new ArrayList<>();
        for (String[] sale : rows("sale")) {
            LocalDate date = LocalDate.parse(sale[3]);
            if (sale[2].equals(store) && !date.isAfter(today) && !date.isBefore(today.minusDays(daysBack))) {
                BigDecimal total = BigDecimal.ZERO;
                for (String[] line : lines(sale[1])) {
                    total = total.add(new BigDecimal(line[3]));
                }
                found.add(fields("TRI_ID", sale[1], "SALE_DATE", sale[3], "GRAND_TOTAL", total.toPlainString()));
            }
        }
        return found;
    }

    private List<Map<String, String>> saleLines(String store, String triId) {
        List<Map<String, String>> found = new ArrayList<>();
        for (String[] sale : rows("sale")) {
            if (sale[1].equals(triId) && sale[2].equals(store)) {
                for (String[] line : lines(triId)) {
                    found.add(fields("TRI_ID", triId, "SALE_DATE", sale[3], "PROD_NM", line[2], "GRAND_TOTAL", line[3]));
                }
            }
        }
        return found;
    }

    private List<String[]> lines(String triId) {
        List<String[]> found = new ArrayList<>();
        for (String[] line : rows("line")) {
            if (line[1].equals(triId)) {
                found.add(line);
            }
        }
        return found;
    }

    private List<String[]> rows(String kind) {
        List<String[]> found = new ArrayList<>();
        for (String[] row : rows) {
            if (row[0].equals(kind)) {
                found.add(row);
            }
        }
        return found;
    }

    private static Map<String, String> fields(String... keysAndValues) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            fields.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return fields;
    }

    private static Map<String, String> params(String encoded) {
        Map<String, String> params = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private static String json(String key, List<Map<String, String>> rows) {
        StringBuilder out = new StringBuilder("{\"" + key + "\":[");
        for (Map<String, String> row : rows) {
            out.append(out.charAt(out.length() - 1) == '}' ? ",{" : "{");
            for (Map.Entry<String, String> field : row.entrySet()) {
                out.append(out.charAt(out.length() - 1) == '{' ? "\"" : ",\"").append(field.getKey()).append("\":\"")
                        .append(field.getValue().replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
            }
            out.append('}');
        }
        return out.append("]}").toString();
    }
}
