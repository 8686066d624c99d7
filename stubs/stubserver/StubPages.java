/*
 * Stand-in for the news site's web pages the app opens in its web views: the puzzles index and a page per puzzle
 * (/puzzels, /puzzels/{type}/{index}), an article's comments (/reacties/{uid}) and a page per section
 * (/sectie{path}, for Webview subsections), the paywall's customer-number form (/klantnummer) and the subscribe page the
 * header, settings and paywalls open (/abonnement, any query), both for the data's product.
 * Each is a plain HTML page computed from the data; null for no such item.
 */
package stubserver;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StubPages {

    private static final Pattern PUZZLE = Pattern.compile("/puzzels/([\\w-]+)/(\\d+)");
    private static final Pattern COMMENTS = Pattern.compile("/reacties/(\\d+)");

    private final StubData data;

    StubPages(StubData data) {
        this.data = data;
    }

    /** The page at this path, or null when the data has nothing there. */
    String page(String path) {
        Matcher m;
        if (path.equals("/puzzels") || path.equals("/puzzels/")) {
            StringBuilder items = new StringBuilder();
            for (Map<String, Object> p : data.puzzlesByType(null)) {
                items.append("<li><a href=\"/puzzels/").append(esc(p.get("type"))).append('/').append(esc(p.get("index"))).append("\">")
                        .append(esc(p.get("title"))).append("</a></li>");
            }
            return html("Puzzels", "<ul>" + items + "</ul>");
        } else if ((m = PUZZLE.matcher(path)).matches()) {
            String type = m.group(1);
            int index = Integer.parseInt(m.group(2));
            Map<String, Object> p = data.puzzles.stream().filter(x -> type.equals(x.get("type")) && index == StubData.num(x.get("index")))
                    .findFirst().orElse(null);
            // A puzzle's page shows only its title, its description and the first ten characters
            // of its date, not a playable puzzle as the news site's page does.
            return p == null ? null : html(String.valueOf(p.get("title")), "<p>" + esc(p.get("intervalDescription")) + "</p><p>"
                    + esc(String.valueOf(p.get("date")).substring(0, 10)) + "</p>");
        } else if ((m = COMMENTS.matcher(path)).matches()) {
            Map<String, Object> article = data.articles.get(Integer.parseInt(m.group(1)));
            if (article == null) return null;
            List<Map<String, Object>> comments = StubData.list(article, "comments");
            StringBuilder items = new StringBuilder(comments.isEmpty() ? "<p>Nog geen reacties.</p>" : "");
            for (Map<String, Object> c : comments) {
                items.append("<p><b>").append(esc(c.get("author"))).append("</b>: ").append(esc(c.get("text"))).append("</p>");
            }
            return html("Reacties: " + article.get("title"), items.toString());
        } else if (path.startsWith("/sectie/")) {
            Map<String, Object> section = data.sectionsByPath.get(path.substring(7));
            if (section == null) return null;
            StringBuilder items = new StringBuilder();
            for (Map<String, Object> a : data.articlesInPath((String) section.get("path"))) {
                items.append("<li>").append(esc(a.get("title"))).append("</li>");
            }
            return html(String.valueOf(section.get("name")), items.length() == 0 ? "<p>Nog geen artikelen.</p>" : "<ul>" + items + "</ul>");
        } else if (path.equals("/klantnummer")) {
            return html("Klantnummer koppelen", "<p>Vul je klantnummer in om je abonnement op " + esc(data.settings.get("product"))
                    + " aan je account te koppelen.</p><form method=\"get\" action=\"/klantnummer\"><label>Klantnummer <input name=\"klantnummer\">"
                    + "</label> <button type=\"submit\">Koppelen</button></form>");
        } else if (path.equals("/abonnement")) {
            return html("Abonnee worden", "<p>Met een abonnement op " + esc(data.settings.get("product"))
                    + " lees je alle artikelen, puzzels en de digitale krant.</p>");
        }
        return null;
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
    }

    private static String esc(Object value) {
        return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
