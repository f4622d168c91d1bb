// Part of the backend stand-in (see StubServer): sign-in by SMS code, the user's own data, uploads.
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class UserPaths {
    private UserPaths() {}

    /** The last SMS code issued to each phone. */
    static final Map<String, String> captchas = new HashMap<>();

    static void register(StubServer s) {
        s.route("GET sms/captcha", r -> {
            String phone = r.q("phone");
            if (phone == null || !phone.matches("1\\d{10}")) throw new StubServer.Fail("400", "手机号码格式错误");
            String code = String.format("%06d", (int) (Math.random() * 1_000_000));
            captchas.put(phone, code);
            // Stands for the text message that would carry the code.
            System.out.println("stub server: SMS code for " + phone + ": " + code);
            return true;
        });
        s.route("POST login/user", r -> {
            JsonObject b = r.json();
            String phone = StubServer.str(b, "phone");
            String code = StubServer.str(b, "captcha");
            if (phone == null || code == null || !code.equals(captchas.get(phone))) {
                throw new StubServer.Fail("400", "验证码错误");
            }
            captchas.remove(phone);
            String token = UUID.randomUUID().toString();
            s.tokens.put(token, phone);
            JsonObject out = new JsonObject();
            out.addProperty("token", token);
            out.addProperty("expiresAt", System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
            return out;
        });
        s.route("POST file/upload", r -> upload(s, r));
        s.route("GET file/*", r -> null);
    }

    /** Keeps the file part of a multipart body and answers the URL it is served back under. */
    private static String upload(StubServer s, StubServer.Req r) {
        String ct = r.contentType == null ? "" : r.contentType;
        int b = ct.indexOf("boundary=");
        if (b < 0) throw new StubServer.Fail("400", "没有文件");
        String boundary = "--" + ct.substring(b + "boundary=".length()).replace("\"", "");
        // ISO-8859-1 maps each byte to one char, so indexes in the text are indexes in the bytes.
        String text = new String(r.body, StandardCharsets.ISO_8859_1);
        int name = text.indexOf("filename=\"");
        if (name < 0) throw new StubServer.Fail("400", "没有文件");
        String fileName = text.substring(name + 10, text.indexOf('"', name + 10));
        int from = text.indexOf("\r\n\r\n", name) + 4;
        int to = text.indexOf("\r\n" + boundary, from);
        byte[] data = new byte[to - from];
        System.arraycopy(r.body, from, data, 0, data.length);
        s.files.put(fileName, data);
        return "http://127.0.0.1:" + s.port() + "/c/file/" + fileName;
    }
}
