/*
 * STAND-IN for the outside servers the app calls: fal.ai's face-swap and face-generation (pulid)
 * endpoints and the image hosts of the style templates. One plain-JDK program, no dependencies,
 * bound to the loopback address only:
 *
 *     java stubs/server/LocalServer.java [PORT]     (PORT 0 picks a free one; default 8080)
 *
 * Its first output line is "LocalServer listening on http://127.0.0.1:PORT/"; the app reaches it
 * when the system property daltaza.server holds that address (com.daltaza.editor.net.Hosts).
 *
 *   POST /fal-ai/face-swap   {"base_image_url": data URI, "swap_image_url": data URI, ...}
 *        puts the face region of the swap image onto the face region of the base image, stores the
 *        result and answers {"image": {"url", "width", "height", "file_name", "file_size", "content_type"}}.
 *   POST /fal-ai/pulid       {"prompt", "negative_prompt", "image_size", "id_scale", "reference_images": [{"image_url": data URI}]}
 *        draws one image per request (per prompt): a background coloured by the prompt with the
 *        reference image's face region on it; answers {"images": [{same fields as above}]}.
 *   GET  /results/<name>.png the stored results.
 *   GET  /assets/droid/<style>/template_<n>.webp and /photos/droid/<style>/template_<n>.webp
 *        placeholder art it draws, different per style and number. The JDK writes no WebP, so
 *        the bytes are PNG (Content-Type image/png); Android decoders read images by content.
 *
 * The fal.ai calls need an "Authorization: Key ..." header (else 401); a body that is not JSON
 * gets 400, a missing field or an image that does not decode 422; other paths 404.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public class LocalServer {

    private static final Pattern TEMPLATE = Pattern.compile("/(assets|photos)/droid/([^/]+)/template_(\\d+)\\.webp");
    private static final Map<String, int[]> IMAGE_SIZES = Map.of(
            "square_hd", new int[]{1024, 1024}, "square", new int[]{512, 512},
            "portrait_4_3", new int[]{768, 1024}, "portrait_16_9", new int[]{576, 1024},
            "landscape_4_3", new int[]{1024, 768}, "landscape_16_9", new int[]{1024, 576});

    private final Map<String, byte[]> results = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);

    public static void main(String[] args) throws IOException {
        System.setProperty("java.awt.headless", "true");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        LocalServer app = new LocalServer();
        server.createContext("/", app::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        System.out.println("LocalServer listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** A request the server refuses, with its status. */
    private static final class Refused extends Exception {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            boolean post = ex.getRequestMethod().equals("POST");
            boolean get = ex.getRequestMethod().equals("GET");
            Matcher template = TEMPLATE.matcher(path);
            if (post && path.equals("/fal-ai/face-swap")) {
                Map<String, Object> body = jsonBody(ex);
                BufferedImage base = image(body.get("base_image_url"), "base_image_url");
                BufferedImage face = image(body.get("swap_image_url"), "swap_image_url");
                // fal.ai's face-swap runs a trained model, but this stub only scales the skin-tone
                // box of the swap image into an oval over the skin-tone box of the base image.
                // When the base image holds too little skin, it uses a fixed upper-middle box
                // instead; for an 800x1000 base that is x 200, y 125, 400 wide and 500 high.
                Rectangle target = faceBox(base);
                if (target == null) {
                    target = new Rectangle(base.getWidth() / 4, base.getHeight() / 8, base.getWidth() / 2, base.getHeight() / 2);
                }
                paste(base, face, target);
                sendJson(ex, 200, "{\"image\":" + store(ex, base) + "}");
            } else if (post && path.equals("/fal-ai/pulid")) {
                Map<String, Object> body = jsonBody(ex);
                if (!(body.get("prompt") instanceof String)) throw new Refused(422, "prompt is required");
                // fal.ai's pulid also uses negative_prompt and id_scale; this stub reads neither.
                Object size = body.getOrDefault("image_size", "portrait_4_3");
                int[] wh = IMAGE_SIZES.get(size);
                if (wh == null) throw new Refused(422, "unknown image_size " + size);
                if (!(body.get("reference_images") instanceof List<?> refs) || refs.isEmpty()
                        || !(refs.get(0) instanceof Map<?, ?> ref)) {
                    throw new Refused(422, "reference_images is required");
                }
                BufferedImage face = image(ref.get("image_url"), "reference_images[0].image_url");
                // Where fal.ai generates the picture with a diffusion model, here the prompt only
                // picks a hue through its hashCode, and the reference face is scaled and pasted
                // in.
                sendJson(ex, 200, "{\"images\":[" + store(ex, generate((String) body.get("prompt"), face, wh[0], wh[1])) + "]}");
            } else if (get && path.startsWith("/results/") && results.containsKey(path.substring(9))) {
                send(ex, 200, "image/png", results.get(path.substring(9)));
            } else if (get && template.matches()) {
                send(ex, 200, "image/png", png(template(template.group(2), Integer.parseInt(template.group(3)))));
            } else {
                sendJson(ex, 404, "{\"detail\":\"Not found\"}");
            }
        } catch (Refused e) {
            sendJson(ex, e.status, "{\"detail\":\"" + e.getMessage().replace("\"", "'") + "\"}");
        } catch (RuntimeException e) {
            sendJson(ex, 500, "{\"detail\":\"Internal error\"}");
        } finally {
            ex.close();
        }
    }

    private Map<String, Object> jsonBody(HttpExchange ex) throws IOException, Refused {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        // Any text after "Key " passes here, while fal.ai rejects keys it does not know.
        if (auth == null || !auth.startsWith("Key ")) throw new Refused(401, "Authorization: Key ... is required");
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Object json;
        try {
            Json parser = new Json(text);
            json = parser.value();
            parser.end();
        } catch (IllegalArgumentException e) {
            throw new Refused(400, "body is not JSON: " + e.getMessage());
        }
        if (!(json instanceof Map)) throw new Refused(400, "body is not a JSON object");
        @SuppressWarnings("unchecked") Map<String, Object> map = (Map<String, Object>) json;
        return map;
    }

    /** Decodes a "data:image/...;base64," URI (line breaks in the base64 allowed). */
    private static BufferedImage image(Object uri, String field) throws Refused {
        // fal.ai also accepts public image URLs in these fields, but this stub takes only base64
        // data URIs and answers 422 for anything else.
        if (!(uri instanceof String s) || !s.startsWith("data:") || !s.contains(";base64,")) {
            throw new Refused(422, field + " must be a base64 data URI");
        }
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(s.substring(s.indexOf(";base64,") + 8))));
            if (img == null) throw new Refused(422, field + " is not an image");
            BufferedImage rgb = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_RGB);
            rgb.createGraphics().drawImage(img, 0, 0, null);
            return rgb;
        } catch (IllegalArgumentException | IOException e) {
            throw new Refused(422, field + " is not an image");
        }
    }

    /** Stores a result and describes it the way fal.ai does. */
    private String store(HttpExchange ex, BufferedImage img) throws IOException {
        String name = "result_" + nextId.getAndIncrement() + ".png";
        byte[] bytes = png(img);
        // Results stay only in this process's memory and vanish when it stops, whereas fal.ai
        // keeps result files on its own storage.
        results.put(name, bytes);
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        return "{\"url\":\"http://" + host + "/results/" + name + "\",\"width\":" + img.getWidth() + ",\"height\":" + img.getHeight()
                + ",\"file_name\":\"" + name + "\",\"file_size\":" + bytes.length + ",\"content_type\":\"image/png\"}";
    }

    /**
     * The face region: the span of rows and columns dense in skin tones (YCbCr), or null when the
     * image holds too little skin.
     */
    private static Rectangle faceBox(BufferedImage img) {
        int w = img.getWidth(), h = img.getHeight();
        int[] cols = new int[w], rows = new int[h];
        int total = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = img.getRGB(x, y), r = c >> 16 & 255, g = c >> 8 & 255, b = c & 255;
                double luma = 0.299 * r + 0.587 * g + 0.114 * b;
                double cb = 128 - 0.168736 * r - 0.331264 * g + 0.5 * b;
                double cr = 128 + 0.5 * r - 0.418688 * g - 0.081312 * b;
                if (luma > 40 && cb >= 77 && cb <= 127 && cr >= 133 && cr <= 173) {
                    cols[x]++;
                    rows[y]++;
                    total++;
                }
            }
        }
        if (total < w * h / 50) return null;
        int[] xs = span(cols), ys = span(rows);
        return new Rectangle(xs[0], ys[0], xs[1] - xs[0] + 1, ys[1] - ys[0] + 1);
    }

    /** First and last index whose count reaches a third of the highest. */
    private static int[] span(int[] counts) {
        int max = 0;
        for (int c : counts) max = Math.max(max, c);
        int first = 0, last = counts.length - 1;
        while (counts[first] * 3 < max) first++;
        while (counts[last] * 3 < max) last--;
        return new int[]{first, last};
    }

    /** Draws the face region of face (or its middle) into the oval of target on base. */
    private static void paste(BufferedImage base, BufferedImage face, Rectangle target) {
        Rectangle src = faceBox(face);
        if (src == null) src = new Rectangle(face.getWidth() / 4, face.getHeight() / 4, face.getWidth() / 2, face.getHeight() / 2);
        Graphics2D g = base.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.setClip(new Ellipse2D.Double(target.x, target.y, target.width, target.height));
        g.drawImage(face, target.x, target.y, target.x + target.width, target.y + target.height,
                src.x, src.y, src.x + src.width, src.y + src.height, null);
        g.dispose();
    }

    /** One generated picture: a background coloured by the prompt, the reference face in the upper middle. */
    private static BufferedImage generate(String prompt, BufferedImage face, int w, int h) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        float hue = (prompt.hashCode() & 0xffff) / 65536f;
        g.setPaint(new GradientPaint(0, 0, Color.getHSBColor(hue, 0.5f, 0.9f), 0, h, Color.getHSBColor(hue, 0.7f, 0.4f)));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.getHSBColor(hue + 0.5f, 0.4f, 0.3f));
        g.fillRoundRect(w / 5, h * 11 / 20, w * 3 / 5, h / 2, w / 5, w / 5);
        g.dispose();
        paste(img, face, new Rectangle(w * 3 / 10, h / 8, w * 2 / 5, h * 2 / 5));
        return img;
    }

    /** Placeholder art for a style template: colour from the style, n bars, a head with a face. */
    private static BufferedImage template(String style, int n) {
        int w = 480, h = 640;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        float hue = (style.hashCode() & 0xffff) / 65536f;
        g.setColor(Color.getHSBColor(hue, 0.55f, 0.75f));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.getHSBColor(hue, 0.6f, 0.35f));
        g.fillRoundRect(100, 390, 280, 240, 120, 120);
        g.setColor(Color.WHITE);
        for (int i = 0; i < Math.min(n, 12); i++) g.fillRect(20 + i * 38, h - 60, 28, 40);
        g.setColor(new Color(224, 172, 140));
        g.fillOval(160, 130, 160, 210);
        g.setColor(new Color(40, 30, 30));
        g.fillOval(198, 210, 22, 22);
        g.fillOval(260, 210, 22, 22);
        g.setStroke(new BasicStroke(8));
        g.drawLine(212, 290, 268, 290);
        g.dispose();
        return img;
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange ex, int status, String json) throws IOException {
        send(ex, status, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A small JSON reader: objects, arrays, strings, numbers, true, false, null. */
    private static final class Json {
        private final String s;
        private int i;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            skip();
            if (i >= s.length()) throw new IllegalArgumentException("unexpected end");
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                i++;
                skip();
                if (peek('}')) return map;
                do {
                    skip();
                    if (!peek('"')) throw new IllegalArgumentException("key expected at " + i);
                    i--;
                    String key = string();
                    skip();
                    expect(':');
                    map.put(key, value());
                    skip();
                } while (peek(','));
                expect('}');
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                skip();
                if (peek(']')) return list;
                do {
                    list.add(value());
                    skip();
                } while (peek(','));
                expect(']');
                return list;
            }
            if (c == '"') return string();
            for (String word : new String[]{"true", "false", "null"}) {
                if (s.startsWith(word, i)) {
                    i += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            try {
                return Double.parseDouble(s.substring(start, i));
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("unexpected character at " + start);
            }
        }

        private String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            while (i < s.length() && s.charAt(i) != '"') {
                char c = s.charAt(i++);
                if (c == '\\') {
                    if (i >= s.length()) break;
                    char e = s.charAt(i++);
                    switch (e) {
                        case 'n' -> out.append('\n');
                        case 't' -> out.append('\t');
                        case 'r' -> out.append('\r');
                        case 'b' -> out.append('\b');
                        case 'f' -> out.append('\f');
                        case 'u' -> {
                            if (i + 4 > s.length()) throw new IllegalArgumentException("bad escape");
                            out.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                            i += 4;
                        }
                        default -> out.append(e);
                    }
                } else {
                    out.append(c);
                }
            }
            expect('"');
            return out.toString();
        }

        void end() {
            skip();
            if (i != s.length()) throw new IllegalArgumentException("trailing text at " + i);
        }

        private void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private boolean peek(char c) {
            if (i < s.length() && s.charAt(i) == c) {
                i++;
                return true;
            }
            return false;
        }

        private void expect(char c) {
            if (!peek(c)) throw new IllegalArgumentException("'" + c + "' expected at " + i);
        }
    }
}
