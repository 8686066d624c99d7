/*
 * Stand-in for the app's backends (content API, bootstrap, newspaper, sign-in): the small data set the local stub
 * server answers from (data/content.json and the other files in data/), and the look-ups and searches over it.
 */
package stubserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

@SuppressWarnings("unchecked")
public final class StubData {

    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class).serializeNulls();

    final Map<String, Object> settings;
    final Map<String, Object> bootstrap;
    final Map<String, Object> remoteConfig;
    final String schema;
    final List<Map<String, Object>> sections = new ArrayList<>();
    final Map<String, Map<String, Object>> sectionsByPath = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> images = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> videos = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> videoBrands = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> articles = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> programs = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> episodes = new LinkedHashMap<>();
    final List<Map<String, Object>> puzzles;
    final List<Map<String, Object>> editions;
    final List<Map<String, Object>> issues;
    final List<Map<String, Object>> users;
    final List<Map<String, Object>> receipts;
    final List<Object> validPurchaseTokens;

    StubData() {
        Map<String, Object> content = (Map<String, Object>) parse(read("content.json"));
        settings = (Map<String, Object>) content.get("settings");
        bootstrap = (Map<String, Object>) parse(read("bootstrap-settings.json"));
        remoteConfig = (Map<String, Object>) parse(read("remote-config.json"));
        schema = read("schema.graphqls");
        for (Map<String, Object> section : list(content, "sections")) {
            sections.add(section);
            addSection(section, null);
        }
        for (Map<String, Object> image : list(content, "images")) images.put((String) image.get("id"), image);
        for (Map<String, Object> video : list(content, "videos")) videos.put((String) video.get("videoId"), video);
        for (Map<String, Object> brand : list(content, "videoBrands")) videoBrands.put((String) brand.get("brand"), brand);
        for (Map<String, Object> article : list(content, "articles")) articles.put(num(article.get("uid")), article);
        // A podcast programme is served as an article of type "podcast_program" holding its episodes.
        for (Map<String, Object> program : list(content, "podcasts")) {
            program.put("type", "podcast_program");
            program.put("summary", program.get("description"));
            programs.put(num(program.get("uid")), program);
            for (Map<String, Object> episode : list(program, "episodes")) {
                episode.put("program", program);
                episodes.put((String) episode.get("id"), episode);
            }
        }
        puzzles = list(content, "puzzles");
        editions = list(content, "editions");
        issues = list(content, "issues");
        users = list(content, "users");
        receipts = list(content, "receipts");
        validPurchaseTokens = (List<Object>) content.get("validPurchaseTokens");
    }

    private void addSection(Map<String, Object> section, Map<String, Object> parent) {
        section.put("parent", parent);
        sectionsByPath.put((String) section.get("path"), section);
        for (Map<String, Object> sub : list(section, "subSections")) addSection(sub, section);
    }

    static List<Map<String, Object>> list(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value == null ? new ArrayList<>() : (List<Map<String, Object>>) value;
    }

    static int num(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(String.valueOf(value));
    }

    static Object parse(String json) {
        try {
            return whole(JSON.fromJson(json));
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** JSON numbers come back as doubles; whole ones are turned into longs so they are written back as "3", not "3.0". */
    private static Object whole(Object value) {
        if (value instanceof Double && (Double) value % 1 == 0 && Math.abs((Double) value) < 1e15) return ((Double) value).longValue();
        if (value instanceof List) ((List<Object>) value).replaceAll(StubData::whole);
        if (value instanceof Map) ((Map<String, Object>) value).replaceAll((k, v) -> whole(v));
        return value;
    }

    /** Reads a data file from the class path (stubserver/data/...) or else from the folder stubs/stubserver/data. */
    static String read(String name) {
        return new String(bytes(name), StandardCharsets.UTF_8);
    }

    /** The bytes of a data file (text or media), found as {@link #read} finds it. */
    static byte[] bytes(String name) {
        try (InputStream in = StubData.class.getResourceAsStream("data/" + name)) {
            if (in != null) return in.readAllBytes();
            File dir = new File(System.getProperty("stubserver.data", "stubs/stubserver/data"));
            if (!dir.isDirectory()) {
                // run from elsewhere: the project folder is two levels above target/classes
                File classes = new File(StubData.class.getProtectionDomain().getCodeSource().getLocation().toURI());
                dir = new File(classes.getParentFile().getParentFile(), "stubs/stubserver/data");
            }
            return Files.readAllBytes(new File(dir, name).toPath());
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("stub data file missing: " + name, e);
        }
    }

    Map<String, Object> article(Integer uid) {
        if (uid == null) return null;
        Map<String, Object> article = articles.get(uid);
        return article != null ? article : programs.get(uid);
    }

    Map<String, Object> articleByWebcmsId(String webcmsId) {
        return articles.values().stream().filter(a -> webcmsId.equals(a.get("webcmsId"))).findFirst().orElse(null);
    }

    static boolean inPath(Map<String, Object> article, String path) {
        String section = (String) article.get("section");
        return path == null || "/".equals(path) || path.equals(section) || (section != null && section.startsWith(path + "/"));
    }

    static final Comparator<Map<String, Object>> NEWEST_FIRST =
            Comparator.comparing((Map<String, Object> a) -> String.valueOf(a.get("publishDate"))).reversed();

    /** The articles a section page lists: those in the section or below it, newest first, without partner bios. */
    List<Map<String, Object>> articlesInPath(String path) {
        return articles.values().stream()
                .filter(a -> !"partnerbio".equals(a.get("type")) && inPath(a, path))
                .sorted(NEWEST_FIRST).collect(Collectors.toList());
    }

    static boolean isVideo(Map<String, Object> article) {
        return article.get("video") != null;
    }

    List<Map<String, Object>> articlesWithTags(Collection<String> tags) {
        List<String> wanted = tags.stream().map(t -> t.toLowerCase(Locale.ROOT)).collect(Collectors.toList());
        return articles.values().stream()
                .filter(a -> ((List<String>) a.getOrDefault("tags", List.of())).stream()
                        .anyMatch(t -> wanted.contains(t.toLowerCase(Locale.ROOT))))
                .sorted(NEWEST_FIRST).collect(Collectors.toList());
    }

    /** Plain text of an article: title, chapeau, summary, tags and the text of its body blocks. */
    static String text(Map<String, Object> article) {
        StringBuilder text = new StringBuilder();
        for (String key : new String[]{"title", "chapeau", "summary", "author", "location"}) text.append(article.getOrDefault(key, "")).append(' ');
        text.append(String.join(" ", (List<String>) article.getOrDefault("tags", List.of()))).append(' ');
        for (Map<String, Object> block : list(article, "bodyBlocks")) {
            for (String key : new String[]{"contentHTML", "text", "html", "label"}) text.append(block.getOrDefault(key, "")).append(' ');
            for (Object item : (List<Object>) block.getOrDefault("items", List.of())) text.append(item).append(' ');
        }
        return text.toString().replaceAll("<[^>]*>", " ").toLowerCase(Locale.ROOT);
    }

    /**
     * Full-text search: every word of the query must occur in the article; hits in the title count more, ties go to
     * the newer article.
     */
    List<Map<String, Object>> search(String query) {
        String[] words = query == null ? new String[0] : query.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+");
        List<Map<String, Object>> hits = new ArrayList<>();
        Map<Map<String, Object>, Integer> scores = new LinkedHashMap<>();
        for (Map<String, Object> article : articles.values()) {
            String text = text(article);
            String title = String.valueOf(article.get("title")).toLowerCase(Locale.ROOT);
            int score = 0;
            boolean all = words.length > 0;
            for (String word : words) {
                if (word.isEmpty()) continue;
                if (!text.contains(word)) { all = false; break; }
                score += 1 + (title.contains(word) ? 3 : 0);
            }
            if (all && score > 0) {
                hits.add(article);
                scores.put(article, score);
            }
        }
        hits.sort(Comparator.comparing((Map<String, Object> a) -> -scores.get(a)).thenComparing(NEWEST_FIRST));
        return hits;
    }

    /** The part of a list after the item whose cursor (uid) is {@code after}, at most {@code count} long. */
    static List<Map<String, Object>> page(List<Map<String, Object>> items, String after, Integer count) {
        int from = 0;
        if (after != null) {
            for (int i = 0; i < items.size(); i++) {
                if (after.equals(String.valueOf(num(items.get(i).get("uid"))))) from = i + 1;
            }
        }
        int to = count == null ? items.size() : Math.min(items.size(), from + Math.max(0, count));
        return from >= to ? new ArrayList<>() : new ArrayList<>(items.subList(from, to));
    }

    List<Map<String, Object>> puzzlesByType(String type) {
        return puzzles.stream().filter(p -> type == null || type.equalsIgnoreCase((String) p.get("type")))
                .sorted(Comparator.comparing((Map<String, Object> p) -> String.valueOf(p.get("date"))).reversed())
                .collect(Collectors.toList());
    }

    Map<String, Object> user(String username) {
        return users.stream().filter(u -> String.valueOf(u.get("username")).equalsIgnoreCase(username)).findFirst().orElse(null);
    }

    Map<String, Object> issue(String id) {
        return issues.stream().filter(i -> id.equals(i.get("id"))).findFirst().orElse(null);
    }
}
