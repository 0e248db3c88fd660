// Stands in for the app's remote parties, on 127.0.0.1: the SQL Server (an H2 TCP server, MODE=MSSQLServer,
// databases SmartGuru and SmartGuruPoster loaded from stubs/server/*.sql), the SOAP web service WS_Smart.asmx
// (working on the same H2 data), the SMS gateway, and the poster/category image hosts (placeholder PNGs).
// It holds no active licence and writes none. Run from the project root.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

import org.h2.tools.Server;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class StubServer {
    static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/", NS = "http://tempuri.org/";
    /** Every text the SMS gateway was sent, by number, oldest first. */
    public static final Map<String, List<String>> SMS = new ConcurrentHashMap<>();
    /** The system properties the app reads its addresses from, as set by start(). */
    public static final Map<String, String> PROPS = new LinkedHashMap<>();
    public static int httpPort, sqlPort;
    static HttpServer http;
    static Connection sg, poster;

    /** Starts everything once (later calls only set the properties again). */
    public static synchronized void start() throws Exception {
        if (http == null) {
            org.h2.Driver.load();
            sg = open("SmartGuru");
            poster = open("SmartGuruPoster");
            sqlPort = Server.createTcpServer("-tcpPort", "0", "-ifExists").start().getPort();
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            http.createContext("/Webservices/WS_Smart.asmx", StubServer::soap);
            http.createContext("/web/Webservices/WS_Smart.asmx", StubServer::soap);
            http.createContext("/api/mt/SendSMS", StubServer::sms);
            for (String host : new String[]{"/media/", "/web/", "/assets/"}) http.createContext(host, StubServer::file);
            http.createContext("/forms/", FormStub::form);
            http.start();
            httpPort = http.getAddress().getPort();
            String h = "http://127.0.0.1:" + httpPort;
            PROPS.put("smartguru.sql.url", "jdbc:h2:tcp://127.0.0.1:" + sqlPort + "/mem:");
            PROPS.put("smartguru.ws.url", h + "/Webservices/WS_Smart.asmx");
            PROPS.put("smartguru.web.url", h + "/web/");
            PROPS.put("smartguru.media.url", h + "/media/");
            PROPS.put("smartguru.assets.url", h + "/assets/");
            PROPS.put("smartguru.sms.url", h + "/api/mt/SendSMS");
            PROPS.put("smartguru.forms.url", h + "/forms/");
            PortalStub.start(http, h);
        }
        for (Map.Entry<String, String> e : PROPS.entrySet()) System.setProperty(e.getKey(), e.getValue());
    }

    public static void main(String[] args) throws Exception {
        start();
        for (Map.Entry<String, String> e : PROPS.entrySet()) System.out.println("-D" + e.getKey() + "=" + e.getValue());
    }

    /** The last verification code (4 to 6 digits) texted to this number, or null. */
    public static String lastCode(String number) {
        List<String> l = SMS.get(number);
        Matcher m = Pattern.compile("\\b\\d{4,6}\\b").matcher(l == null ? "" : l.get(l.size() - 1));
        return m.find() ? m.group() : null;
    }

    static Connection open(String db) throws SQLException {
        // The databases live only in memory and are kept until the JVM exits, so each start
        // reloads them from the SQL scripts and every change made through the stub is lost when it
        // stops, unlike a real SQL Server database, which keeps its data across restarts.
        Connection c = DriverManager.getConnection("jdbc:h2:mem:" + db
                + ";MODE=MSSQLServer;DB_CLOSE_DELAY=-1;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE", "sa", "");
        c.createStatement().execute("RUNSCRIPT FROM '" + new File("stubs/server/" + db + ".sql").getAbsolutePath() + "'");
        return c;
    }

    static void soap(HttpExchange x) throws IOException {
        String body;
        int code = 200;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Node m = f.newDocumentBuilder().parse(x.getRequestBody()).getElementsByTagNameNS(ENV, "Body").item(0).getFirstChild();
            while (!(m instanceof Element)) m = m.getNextSibling();
            String name = m.getLocalName(), action = String.valueOf(x.getRequestHeaders().getFirst("SOAPAction")).replace("\"", "");
            Map<String, String> p = new HashMap<>();
            for (Node n = m.getFirstChild(); n != null; n = n.getNextSibling())
                if (n instanceof Element) p.put(n.getLocalName(), n.getTextContent());
            String result = action.equals(NS + name) ? call(name, p) : null;
            if (result == null)
                throw new IllegalArgumentException("Server did not recognize the value of HTTP Header SOAPAction: " + action + ".");
            body = "<" + name + "Response xmlns=\"" + NS + "\"><" + name + "Result>" + xml(result) + "</" + name + "Result></" + name + "Response>";
        } catch (Exception e) {
            code = 500;
            body = "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + xml(String.valueOf(e.getMessage())) + "</faultstring><detail /></soap:Fault>";
        }
        send(x, code, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENV
                + "\"><soap:Body>" + body + "</soap:Body></soap:Envelope>");
    }

    /** Runs one web-service method on the SmartGuru data; the result is a JSON array, or null for an unknown method. */
    static String call(String name, Map<String, String> p) throws SQLException {
        String[] reg = {"SA_AgencyName", "SA_AgencyType", "SA_Branch", "SA_Add1", "SA_Add2", "SA_Email", "SA_AgencyCode", "SA_ProCode", "SA_Mobile"};
        String[] pol = {"SA_AgencyCode", "PolicyNo", "InsurdName", "DOC", "sDOB", "Age", "sPlan", "Term", "PPT", "sSum", "Premium",
                "sStatus", "sMode", "sFUP", "sMaturity", "sPolicyStatus", "sMobile", "sAddress", "sNominee", "sNomineeRelation"};
        switch (name) {
            case "Registered_Client":
                return json(query(sg, "select c.SA_ID, c.SA_AgencyName, c.SA_AgencyType, c.SA_Branch, c.SA_Add1, c.SA_Add2, c.SA_Mobile,"
                        + " c.SA_Email, c.SA_AgencyCode, c.SA_Flag_Active, c.SA_Renewal_Date, u.sName, u.MobileNo from ClientMaster c"
                        + " left join UsersBranch b on b.BranchCode=c.SA_Branch left join Users u on u.UserID=b.UserID"
                        + " where c.SA_ProCode=? and c.SA_Mobile=?", p.get("SA_ProCode"), p.get("SA_Mobile")));
            case "Register": // SA_ID 0 adds a client (a known mobile is refused), otherwise updates that client
                int n;
                if (!"0".equals(p.get("SA_ID")))
                    n = update("update ClientMaster set SA_AgencyName=?, SA_AgencyType=?, SA_Branch=?, SA_Add1=?, SA_Add2=?, SA_Email=?,"
                            + " SA_AgencyCode=? where SA_ID=" + Integer.parseInt(p.get("SA_ID")) + " and SA_ProCode=? and SA_Mobile=?", p, reg);
                else if (query(sg, "select SA_ID from ClientMaster where SA_ProCode=? and SA_Mobile=?", p.get("SA_ProCode"), p.get("SA_Mobile")).isEmpty()) {
                    p.put("SA_Install_Date", LocalDate.now().toString());
                    String[] cols = {"SA_AgencyName", "SA_AgencyType", "SA_Branch", "SA_Add1", "SA_Add2", "SA_Email", "SA_AgencyCode", "SA_ProCode", "SA_Mobile", "SA_Install_Date"};
                    n = update("insert into ClientMaster(" + String.join(",", cols) + ") values(?,?,?,?,?,?,?,?,?,?)", p, cols);
                } else n = 0;
                return "[{\"Status\":\"" + n + "\"}]";
            case "LoadPoliciesFUP":
                return json(query(sg, "select * from PoliciesFUP where AgencyCode=?", p.get("SA_AgencyCode")));
            case "Policies_Add_Edit":
                n = update("merge into PoliciesFUP(" + String.join(",", pol).replace("SA_AgencyCode", "AgencyCode")
                        + ") key(PolicyNo) values(" + "?,".repeat(pol.length - 1) + "?)", p, pol);
                return "[{\"Status\":\"" + n + "\"}]";
            case "Fun_Commission_Rates":
                return json(query(sg, "select * from CommissionRates"));
            case "PoliciesFUPJSON": // a JSON array of flat policy objects, each stored by PolicyNo (an unknown key is refused)
                StringBuilder st = new StringBuilder();
                Matcher o = Pattern.compile("\\{[^}]*\\}").matcher(p.get("PolicyDetails"));
                while (o.find()) {
                    Map<String, String> f = new LinkedHashMap<>();
                    Matcher kv = Pattern.compile("\"(\\w+)\":\"([^\"]*)\"").matcher(o.group());
                    while (kv.find()) f.put(kv.group(1).replace("SA_AgencyCode", "AgencyCode").replace("sDOC", "DOC"), kv.group(2));
                    String[] cols = f.keySet().toArray(new String[0]);
                    n = update("merge into PoliciesFUP(" + String.join(",", cols) + ") key(PolicyNo) values(" + "?,".repeat(cols.length - 1) + "?)", f, cols);
                    st.append(st.length() == 0 ? "" : ",").append("{\"Status\":\"").append(n).append("\"}");
                }
                return "[" + st + "]";
        }
        return null;
    }

    static List<Map<String, String>> query(Connection c, String sql, String... args) throws SQLException {
        List<Map<String, String>> rows = new ArrayList<>();
        try (PreparedStatement st = c.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) st.setString(i + 1, args[i]);
            ResultSet rs = st.executeQuery();
            while (rs.next()) {
                Map<String, String> row = new LinkedHashMap<>();
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) row.put(rs.getMetaData().getColumnLabel(i), rs.getString(i));
                rows.add(row);
            }
        }
        return rows;
    }

    static int update(String sql, Map<String, String> p, String[] names) throws SQLException {
        try (PreparedStatement st = sg.prepareStatement(sql)) {
            for (int i = 0; i < names.length; i++) st.setString(i + 1, p.get(names[i]));
            return st.executeUpdate();
        }
    }

    static String json(List<Map<String, String>> rows) {
        StringBuilder sb = new StringBuilder();
        for (Map<String, String> row : rows) {
            StringBuilder o = new StringBuilder();
            for (Map.Entry<String, String> e : row.entrySet())
                o.append(o.length() == 0 ? "" : ",").append(str(e.getKey())).append(':').append(str(e.getValue()));
            sb.append(sb.length() == 0 ? "" : ",").append('{').append(o).append('}');
        }
        return "[" + sb + "]";
    }

    static String str(String s) {
        return "\"" + (s == null ? "" : s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r")) + "\"";
    }

    static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The SMS gateway: keeps the text sent to each number. */
    static void sms(HttpExchange x) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = x.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        String number = q.get("number"), text = q.get("text");
        if (q.get("user") == null || number == null || number.isEmpty() || text == null) {
            send(x, 200, "application/json", "{\"ErrorCode\":\"13\",\"ErrorMessage\":\"Invalid mobile numbers\"}");
            return;
        }
        SMS.computeIfAbsent(number, k -> new CopyOnWriteArrayList<>()).add(text);
        send(x, 200, "application/json", "{\"ErrorCode\":\"000\",\"ErrorMessage\":\"Done\",\"JobId\":\"" + SMS.get(number).size() + "\"}");
    }

    /** The image hosts: a plain PNG for each image path the poster database names, 404 for any other. */
    static void file(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        path = path.substring(path.indexOf('/', 1) + 1);
        try {
            if (query(poster, "select catimage from AllCategory where catimage=? union select product_image from Masterproduct where product_image=?", path, path).isEmpty()) {
                send(x, 404, "text/plain", "Not found: " + path);
                return;
            }
        } catch (SQLException e) {
            send(x, 500, "text/plain", e.toString());
            return;
        }
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64 * 64; i++) img.setRGB(i % 64, i / 64, path.hashCode() & 0xFFFFFF);
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ImageIO.write(img, "png", b);
        x.getResponseHeaders().set("Content-Type", "image/png");
        x.sendResponseHeaders(200, b.size());
        x.getResponseBody().write(b.toByteArray());
        x.close();
    }

    static void send(HttpExchange x, int code, String type, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, b.length);
        x.getResponseBody().write(b);
        x.close();
    }
}
