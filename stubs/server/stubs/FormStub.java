// Stands in for the forms file host: serves, under "LIC Forms/", a placeholder PDF for each form path
// that the app's reference data (src/main/assets/data.sql) lists, and 404 for any other path.
package stubs;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

class FormStub {
    static void form(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath().replaceFirst("^/forms/LIC Forms/", "");
        String data = new String(Files.readAllBytes(Paths.get("src/main/assets/data.sql")), "UTF-8");
        if (!path.endsWith(".pdf") || !data.contains("'" + path + "'")) {
            StubServer.send(x, 404, "text/plain", "Not found: " + path);
            return;
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try {
            Document d = new Document();
            PdfWriter.getInstance(d, b);
            d.open();
            d.add(new Paragraph("Form: " + path));
            d.close();
        } catch (Exception e) {
            throw new IOException(e);
        }
        x.getResponseHeaders().set("Content-Type", "application/pdf");
        x.sendResponseHeaders(200, b.size());
        x.getResponseBody().write(b.toByteArray());
        x.close();
    }
}
