// Stands in for the insurer's agent portal (JSON over HTTPS), served over plain HTTP under /portal/ on the
// stand-in program's port. Bodies use the portal's own scrambling (Base64, reversed, Base64 again); fields
// marked secret come RSA-encrypted with this stand-in's key pair, whose public key (and the Base64
// alphabet) it hands to the app as settings. Its sign-in calls (password, OTP, MPIN, token) are a plain
// sign-in service: the OTP is "texted" through StubServer.SMS. Its policy and document calls look up
// its own data (stubs/server/Portal.sql); its report call returns a PDF made from that data.
package stubs;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.sql.Connection;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

public class PortalStub {
    static KeyPair keys;
    static Connection db;
    /** OTP reference to {agency code, OTP}; access token to agency code; report file key to PDF. */
    static final Map<String, String[]> OTPS = new ConcurrentHashMap<>();
    static final Map<String, String> TOKENS = new ConcurrentHashMap<>();
    static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();

    static void start(HttpServer http, String base) throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(1024);
        keys = g.generateKeyPair();
        db = StubServer.open("Portal");
        http.createContext("/portal/", PortalStub::handle);
        StubServer.PROPS.put("smartguru.portal.url", base + "/portal");
        StubServer.PROPS.put("smartguru.portal.publickey", Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()));
        StubServer.PROPS.put("smartguru.portal.keystr", "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=");
    }

    static void handle(HttpExchange x) throws java.io.IOException {
        String path = x.getRequestURI().getPath().substring("/portal".length()).replaceAll("/+", "/"), reply;
        try {
            String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.startsWith("/BFFService/document/getReport/")) {
                byte[] pdf = FILES.get(path.substring(31).replace(".pdf", ""));
                if (pdf == null) {
                    StubServer.send(x, 404, "text/plain", "Not found");
                    return;
                }
                x.getResponseHeaders().set("Content-Type", "application/pdf");
                x.sendResponseHeaders(200, pdf.length);
                x.getResponseBody().write(pdf);
                x.close();
                return;
            }
            reply = call(path, body.startsWith("{") || body.isEmpty() ? body : unscramble(body),
                    TOKENS.get(String.valueOf(x.getRequestHeaders().getFirst("Authorization"))));
        } catch (Exception e) {
            reply = "{\"statusCode\":\"500\",\"message\":\"FAILURE\"}";
        }
        if (reply == null) {
            StubServer.send(x, 404, "text/plain", "Not found: " + path);
            return;
        }
        Base64.Encoder b = Base64.getEncoder().withoutPadding();
        StubServer.send(x, 200, "application/json", b.encodeToString(new StringBuilder(
                b.encodeToString(reply.getBytes(StandardCharsets.UTF_8))).reverse().toString().getBytes(StandardCharsets.US_ASCII)));
    }

    /** Answers one call; agent is the agency the Authorization token was given to (null if none). */
    static String call(String path, String in, String agent) throws Exception {
        String unauthorized = "{\"statusCode\":\"401\",\"message\":\"Invalid Authorization Token\"}";
        if (path.matches("/BFFService/v1.0/login/(customer)?authenticate")) {
            List<Map<String, String>> a = StubServer.query(db, "select * from Agent where AgencyCode=?", get(in, "userId"));
            if (a.isEmpty() || !a.get(0).get("Password").equals(decrypt(get(in, "password"))))
                return "{\"statusCode\":\"401\",\"message\":\"Invalid UserID/Password\"}";
            if (path.endsWith("/authenticate") && !get(in, "dob").startsWith(a.get(0).get("DOB")))
                return "{\"statusCode\":\"401\",\"message\":\"Invalid Date Of Birth\"}";
            return "{\"statusCode\":\"200\",\"idamId\":\"" + get(in, "userId") + "\",\"otpReference\":\"" + sendOtp(a.get(0))
                    + "\",\"name\":\"" + a.get(0).get("Name") + "\"}";
        }
        if (path.equals("/BFFService/login/validateotp") || path.equals("/BFFService/mpin/registermpin")) {
            String[] otp = OTPS.get(get(in, "otpReference"));
            if (otp == null || !otp[1].equals(get(in, "otp")) || path.endsWith("registermpin") && !otp[0].equals(agent))
                return "{\"statusCode\":\"400\",\"message\":\"Invalid OTP\"}";
            OTPS.remove(get(in, "otpReference"));
            if (path.endsWith("validateotp")) return "{\"statusCode\":\"200\",\"accesstoken\":\"" + token(otp[0]) + "\"}";
            String key = UUID.randomUUID().toString().replace("-", "");
            try (java.sql.PreparedStatement st = db.prepareStatement("update Agent set MPIN=?, UserKey=? where AgencyCode=?")) {
                st.setString(1, get(in, "mpin"));
                st.setString(2, key);
                st.setString(3, agent);
                st.executeUpdate();
            }
            return "{\"statusCode\":\"200\",\"mobileNumber\":\"" + agent(agent).get("Mobile") + "\",\"userKey\":\"" + key + "\"}";
        }
        if (path.equals("/BFFService/mpin/requestmpin"))
            return agent == null ? unauthorized
                    : "{\"statusCode\":\"200\",\"userId\":\"" + agent + "\",\"otpReference\":\"" + sendOtp(agent(agent)) + "\"}";
        if (path.equals("/intellect-platform-services/v1.0/mpin/loginmpin")) {
            List<Map<String, String>> a = StubServer.query(db, "select * from Agent where UserKey=? and Mobile=? and MPIN=?",
                    get(in, "userKey"), get(in, "mobileNumber"), decrypt(get(in, "mpin")));
            return a.isEmpty() ? unauthorized : "{\"status\":\"RESULT_SUCCESS\",\"token\":\"" + token(a.get(0).get("AgencyCode")) + "\"}";
        }
        if (path.equals("/BFFService/login/validate/secure"))
            return agent == null ? unauthorized : "{\"statusCode\":\"200\",\"message\":\"Authentication Suceess\"}";
        if (path.equals("/BFFService/policy/validatePolicyForm") || path.equals("/BFFService/policy/validateLoanRepaymentForm")) {
            List<Map<String, String>> r = StubServer.query(db, "select * from Policy where PolicyNo=?", get(in, "policyNumber"));
            if (r.isEmpty()) return "{\"statusCode\":\"404\",\"message\":\"Policy Details Not Found\"}";
            Map<String, String> p = r.get(0);
            if (!get(in, "dob").startsWith(p.get("DOB"))) return "{\"statusCode\":\"400\",\"message\":\"Invalid Date Of Birth\"}";
            if (!get(in, "premium").matches("[0-9.]+") || Double.parseDouble(get(in, "premium")) != Double.parseDouble(p.get("Premium")))
                return "{\"statusCode\":\"400\",\"message\":\"No Data Found For Portfolios\"}";
            String ok = "{\"statusCode\":\"200\",\"message\":\"Success\",\"commenceDate\":\"" + p.get("DOC") + "T00:00:00\",";
            if (get(in, "paymentMethod").equals("PREMIUM"))
                return ok + "\"policy\":{\"nameOfAssured\":\"" + p.get("Name") + "\",\"commenceDate\":\"" + p.get("DOC")
                        + "\",\"planName\":\"" + p.get("PlanName") + "\",\"plan\":\"" + p.get("PlanNo") + "\",\"policyNumber\":\""
                        + p.get("PolicyNo") + "\",\"dob\":\"" + p.get("DOB") + "\",\"policyStatus\":\"" + p.get("Status")
                        + "\",\"statusShortDesc\":\"" + p.get("Status") + "\",\"serviceBranch\":\"" + p.get("Branch") + "\",\"age\":\""
                        + (Integer.parseInt(p.get("DOC").substring(0, 4)) - Integer.parseInt(p.get("DOB").substring(0, 4)))
                        + "\",\"lastAccountDate\":\"" + p.get("FUP") + "\",\"dateOfMaturity\":\"" + p.get("Maturity")
                        + "\",\"agencyCode\":\"" + p.get("AgencyCode") + "\",\"mode\":\"" + p.get("Mode") + ".00\",\"premium\":\""
                        + p.get("Premium") + "\",\"sumAssured\":\"" + p.get("SumAssured") + "\",\"premiumPayingTerm\":\"" + p.get("PPT")
                        + ".00\",\"policyTerm\":\"" + p.get("Term") + ".00\",\"firstUnpaidPremiumDate\":\"" + p.get("FUP")
                        + "\",\"serviceTax\":\"0\",\"lateFee\":\"0\",\"lateFeeWaiver\":\"0\",\"totalAmt\":\"" + p.get("Premium") + "\"}}";
            if (Double.parseDouble(p.get("LoanAmt")) == 0) return "{\"statusCode\":\"400\",\"message\":\"Loan Outstanding is Zero\"}";
            return ok + (path.endsWith("RepaymentForm") ? "\"loanParticulars\"" : "\"loanInfo\"") + ":{\"nameOfAssured\":\""
                    + p.get("Name") + "\",\"dateOfLoan\":\"" + p.get("LoanDate") + "\",\"loanOutstanding\":\"" + p.get("LoanAmt")
                    + "\",\"loanInterestDueTo\":\"" + p.get("InterestTo") + "\",\"loanInterest\":\"" + p.get("LoanInterest")
                    + "\",\"loanInterestDueFrom\":\"" + p.get("InterestFrom") + "\",\"totalAmountPayable\":\""
                    + new java.math.BigDecimal(p.get("LoanAmt")).add(new java.math.BigDecimal(p.get("LoanInterest")))
                    + "\",\"servicingBranch\":\"" + p.get("Branch") + "\",\"planNumber\":\"" + p.get("PlanNo")
                    + "\",\"planTerm\":\"" + p.get("Term") + "\"}}";
        }
        Matcher m = Pattern.compile("/BFFService/policy/policyPremiumStatementForAgent/(\\d{4})-(\\d{4})/([^/]*)/([^/]*)").matcher(path);
        if (m.matches()) {
            if (agent == null || !agent.equals(m.group(4))) return unauthorized;
            List<Map<String, String>> r = premiums(m.group(3), agent, m.group(1), m.group(2));
            if (r.isEmpty()) return "{\"statusCode\":\"404\",\"message\":\"Data Not Found\"}";
            StringBuilder sb = new StringBuilder();
            for (Map<String, String> row : r)
                sb.append(sb.length() == 0 ? "" : ",").append("{\"paidDate\":\"" + row.get("PaidDate") + "\",\"amount\":\"" + row.get("Amount") + "\"}");
            return "{\"statusCode\":\"200\",\"policyNumber\":\"" + m.group(3) + "\",\"premiums\":[" + sb + "]}";
        }
        m = Pattern.compile("/BFFService/document/individualPremReport/(\\d{4})-(\\d{4})").matcher(path);
        if (m.matches()) {
            if (agent == null || !agent.equals(get(in, "agencyCode"))) return unauthorized;
            String no = decrypt(get(in, "policyNumber"));
            List<Map<String, String>> r = premiums(no, agent, m.group(1), m.group(2));
            if (r.isEmpty()) return "{\"statusCode\":\"404\",\"message\":\"Data Not Found\"}";
            ByteArrayOutputStream pdf = new ByteArrayOutputStream();
            Document d = new Document();
            PdfWriter.getInstance(d, pdf);
            d.open();
            d.add(new Paragraph("Premium Paid Certificate for the year " + m.group(1) + "-" + m.group(2)));
            d.add(new Paragraph("Policy " + no + ", " + r.get(0).get("Name") + ", plan " + r.get(0).get("PlanNo") + ", agency " + agent));
            for (Map<String, String> row : r) d.add(new Paragraph(row.get("PaidDate") + "  " + row.get("Amount")));
            d.close();
            String key = UUID.randomUUID().toString().replace("-", "");
            FILES.put(key, pdf.toByteArray());
            return "{\"statusCode\":\"200\",\"fileKey\":\"" + key + "\"}";
        }
        return null;
    }

    /** Premiums paid on the agency's policy in the financial year from April of y1 to March of y2. */
    static List<Map<String, String>> premiums(String no, String agency, String y1, String y2) throws Exception {
        return StubServer.query(db, "select p.Name, p.PlanNo, r.PaidDate, r.Amount from Policy p join Premium r on r.PolicyNo=p.PolicyNo"
                + " where p.PolicyNo=? and p.AgencyCode=? and r.PaidDate between ? and ? order by r.PaidDate", no, agency, y1 + "-04-01", y2 + "-03-31");
    }

    static Map<String, String> agent(String code) throws Exception {
        return StubServer.query(db, "select * from Agent where AgencyCode=?", code).get(0);
    }

    static String sendOtp(Map<String, String> agent) {
        String ref = UUID.randomUUID().toString().replace("-", ""), otp = String.valueOf(100000 + new java.util.Random().nextInt(900000));
        OTPS.put(ref, new String[]{agent.get("AgencyCode"), otp});
        StubServer.SMS.computeIfAbsent(agent.get("Mobile"), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add("Your portal OTP is " + otp);
        return ref;
    }

    static String token(String agency) {
        String t = UUID.randomUUID().toString().replace("-", "");
        TOKENS.put(t, agency);
        return t;
    }

    /** A string or plain value of the first field of this name in a JSON text, or "". */
    static String get(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"?([^\",}]*)").matcher(json);
        return m.find() ? m.group(1).replace("\\/", "/") : "";
    }

    static String decrypt(String b64) throws Exception {
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        return new String(c.doFinal(Base64.getDecoder().decode(b64)), StandardCharsets.UTF_8);
    }

    static String unscramble(String s) {
        Base64.Decoder d = Base64.getDecoder();
        return new String(d.decode(new StringBuilder(new String(d.decode(s.trim()), StandardCharsets.US_ASCII)).reverse().toString()), StandardCharsets.UTF_8);
    }
}
