/*
 * One line of routes.tsv: path (may hold {name} segments), envelope, auth level, operation name,
 * collection and options. Loaded from the classpath resource /server/routes.tsv.
 */
package server;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Route {
    final String path, env, auth, op, coll;
    final Map<String, String> opt = new LinkedHashMap<>();
    final List<String> names = new ArrayList<>();
    final Pattern pattern;

    Route(String line) {
        String[] f = line.split("\t+");
        if (f.length < 5) throw new IllegalArgumentException("bad route line: " + line);
        path = f[0];
        env = f[1];
        auth = f[2];
        op = f[3];
        coll = f[4].equals("-") ? null : f[4];
        if (f.length > 5 && !f[5].equals("-"))
            for (String kv : f[5].split(";")) {
                int i = kv.indexOf('=');
                opt.put(i < 0 ? kv : kv.substring(0, i), i < 0 ? "1" : kv.substring(i + 1));
            }
        if (path.contains("{")) {
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            while (m.find()) names.add(m.group(1));
            pattern = Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)"));
        } else pattern = null;
    }

    String opt(String k, String def) {
        return opt.getOrDefault(k, def);
    }

    /** Path parameters when the path matches this route, else null. */
    Map<String, String> match(String p) {
        if (pattern == null) return path.equals(p) ? Collections.emptyMap() : null;
        Matcher m = pattern.matcher(p);
        if (!m.matches()) return null;
        Map<String, String> out = new HashMap<>();
        for (int i = 0; i < names.size(); i++) out.put(names.get(i), m.group(i + 1));
        return out;
    }

    static List<Route> load() {
        List<Route> out = new ArrayList<>();
        try (InputStream in = Route.class.getResourceAsStream("/server/routes.tsv")) {
            if (in == null) throw new IllegalStateException("missing resource /server/routes.tsv");
            BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = r.readLine()) != null; ) {
                if (line.isBlank() || line.startsWith("#")) continue;
                out.add(new Route(line.trim()));
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }
}
