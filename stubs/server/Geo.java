/*
 * The map web service of the stand-in server, which the AMap stand-ins ask as the SDK asks its own
 * (v3/...): places by keyword (input tips, POI search), in a city first or only; the address at a
 * point (the seeded place nearest to it, within 50 km); and a city's weather, live (today's row) or
 * forecast (today's row and the days after it). Places and weather are seeded (seed/geo.json).
 */
package server;

import java.time.LocalDate;
import java.util.*;

final class Geo {
    private Geo() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.ops.put("@places", (q, r) -> {
            String key = q.s("keywords"), city = q.s("city");
            List<Map<String, Object>> rows = st.where(r.coll, x -> !key.isEmpty()
                    && (Store.str(x.get("name")).contains(key) || Store.str(x.get("address")).contains(key))
                    && (!q.s("citylimit").equals("true") || inCity(x, city)));
            rows.sort(Comparator.comparing(x -> !inCity(x, city)));
            return answer(r.opt("list", "pois"), rows);
        });
        s.ops.put("@regeo", (q, r) -> {
            String[] at = q.s("location").split(",");
            if (at.length != 2) throw new Fail(400, "location 应为 经度,纬度");
            double lng = Double.parseDouble(at[0]), lat = Double.parseDouble(at[1]);
            Map<String, Object> near = st.col(r.coll).stream().min(Comparator.comparingDouble(x -> metres(x, lat, lng))).orElse(null);
            return answer("regeocode", near == null || metres(near, lat, lng) > 50_000 ? new LinkedHashMap<>() : near);
        });
        s.ops.put("@weather", (q, r) -> {
            String today = LocalDate.now().toString(), city = q.s("city");
            List<Map<String, Object>> rows = st.where(r.coll, x -> !city.isEmpty() && inCity(x, city)
                    && Store.str(x.get("date")).compareTo(today) >= 0);
            rows.sort(Comparator.comparing(x -> Store.str(x.get("date"))));
            if (q.s("extensions").equals("all")) return answer("casts", rows);
            rows.removeIf(x -> !today.equals(x.get("date")));
            return answer("lives", rows);
        });
    }

    /** The record is in the city asked for (a name, "北京" or "北京市", or its adcode); no city asks for none. */
    static boolean inCity(Map<String, Object> x, String city) {
        return !city.isEmpty() && (Store.str(x.get("city")).startsWith(city) || Store.str(x.get("adcode")).equals(city));
    }

    /** Great-circle distance in metres from the record's point to lat, lng. */
    static double metres(Map<String, Object> x, double lat, double lng) {
        double la = Math.toRadians(Double.parseDouble(Store.str(x.get("latitude")))), lb = Math.toRadians(lat);
        double dl = Math.toRadians(lng - Double.parseDouble(Store.str(x.get("longitude"))));
        double h = Math.pow(Math.sin((lb - la) / 2), 2) + Math.cos(la) * Math.cos(lb) * Math.pow(Math.sin(dl / 2), 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    static Map<String, Object> answer(String key, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "1");
        m.put(key, data);
        return m;
    }
}
