/*
 * Stand-in for the app's GraphQL content API (Apollo 2 and Apollo 3 operations): the schema in data/schema.graphqls
 * with data fetchers that compute every answer from the stub data set and the request's arguments.
 */
package stubserver;

import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.execution.CoercedVariables;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.TypeResolver;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeRuntimeWiring;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import static stubserver.StubData.list;
import static stubserver.StubData.num;

@SuppressWarnings("unchecked")
final class StubGraphQL {

    private static final String BASE = "baseUrl";
    private final StubData data;
    private final GraphQL graphQL;
    /** The signed-out reader's saved articles and followed tags (the mutations change them). */
    private final Set<Integer> savedUids = Collections.synchronizedSet(new LinkedHashSet<>());
    private final Set<String> followedTags = Collections.synchronizedSet(new LinkedHashSet<>());

    StubGraphQL(StubData data) {
        this.data = data;
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                .scalar(GraphQLScalarType.newScalar().name("Object").coercing(new PassThrough()).build())
                .scalar(GraphQLScalarType.newScalar().name("JSON").coercing(new PassThrough()).build())
                .type(TypeRuntimeWiring.newTypeWiring("AppPageCell").typeResolver(byKey("__type")))
                .type(TypeRuntimeWiring.newTypeWiring("IAppCell").typeResolver(byKey("__type")))
                .type(TypeRuntimeWiring.newTypeWiring("BodyBlock").typeResolver(byKey("type")))
                .type(TypeRuntimeWiring.newTypeWiring("RootQuery").dataFetchers(rootQuery()))
                .type(TypeRuntimeWiring.newTypeWiring("RootMutation").dataFetchers(rootMutation()))
                .type(TypeRuntimeWiring.newTypeWiring("Article").dataFetchers(article()))
                .type(TypeRuntimeWiring.newTypeWiring("Section").dataFetchers(section()))
                .type(TypeRuntimeWiring.newTypeWiring("Image").dataFetchers(image()))
                .type(TypeRuntimeWiring.newTypeWiring("Video").dataFetchers(video()))
                .type(TypeRuntimeWiring.newTypeWiring("PodcastEpisode").dataFetchers(episode()))
                .type(TypeRuntimeWiring.newTypeWiring("PodcastProgram").dataFetchers(program()))
                .type(TypeRuntimeWiring.newTypeWiring("Puzzle").dataFetchers(puzzle()))
                .type(TypeRuntimeWiring.newTypeWiring("ImageBlock").dataFetcher("content", env -> data.images.get(src(env).get("image"))))
                .type(TypeRuntimeWiring.newTypeWiring("EmbedBlock").dataFetcher("type", env -> src(env).get("embedType"))
                        .dataFetcher("contentHTML", env -> src(env).get("html")))
                .type(TypeRuntimeWiring.newTypeWiring("VideoBlock").dataFetcher("content", env -> data.videos.get(src(env).get("video")))
                        .dataFetcher("video", env -> data.videos.get(src(env).get("video"))))
                .type(TypeRuntimeWiring.newTypeWiring("InlineRelatedArticlesBlock")
                        .dataFetcher("title", env -> src(env).get("label"))
                        .dataFetcher("article", env -> data.article(num(src(env).get("article"))))
                        .dataFetcher("articles", env -> List.of(data.article(num(src(env).get("article"))))))
                .build();
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(data.schema), wiring)).build();
    }

    /** Runs one operation; the base URL is the server's address as the client reached it, used for every link. */
    Map<String, Object> execute(String query, String operationName, Map<String, Object> variables, String baseUrl) {
        ExecutionInput input = ExecutionInput.newExecutionInput().query(query).operationName(operationName)
                .variables(variables == null ? Map.of() : variables)
                .graphQLContext(Map.of(BASE, baseUrl)).build();
        return graphQL.execute(input).toSpecification();
    }

    private static Map<String, Object> src(DataFetchingEnvironment env) {
        return env.getSource();
    }

    private static String base(DataFetchingEnvironment env) {
        return env.getGraphQlContext().get(BASE);
    }

    private static TypeResolver byKey(String key) {
        return env -> env.getSchema().getObjectType(String.valueOf(((Map<String, Object>) env.getObject()).get(key)));
    }

    private static Integer firstInt(DataFetchingEnvironment env, String... names) {
        for (String name : names) if (env.getArgument(name) != null) return num(env.getArgument(name));
        return null;
    }

    private static <T> List<T> listArg(DataFetchingEnvironment env, String name) {
        List<T> value = env.getArgument(name);
        return value == null ? List.of() : value;
    }

    private static String firstString(DataFetchingEnvironment env, String... names) {
        for (String name : names) if (env.getArgument(name) != null) return env.getArgument(name);
        return null;
    }

    // ---- root fields

    private Map<String, DataFetcher> rootQuery() {
        Map<String, DataFetcher> f = new HashMap<>();
        f.put("appPage", env -> appPage(env.getArgument("path"), firstInt(env, "page") == null ? 1 : firstInt(env, "page"),
                String.valueOf((Object) env.getArgument("displaySize")), base(env)));
        f.put("article", env -> {
            String webcmsId = firstString(env, "webcmsId", "webcmsID");
            if (webcmsId != null) return data.articleByWebcmsId(webcmsId);
            String id = env.getArgument("id");
            return data.article(id != null ? Integer.valueOf(id.replaceAll("\\D", "")) : firstInt(env, "uid"));
        });
        f.put("articlesByIds", env -> StubGraphQL.<Object>listArg(env, "ids").stream()
                .map(id -> data.article(id == null ? null : num(id))).collect(Collectors.toList()));
        f.put("section", env -> data.sectionsByPath.get(firstString(env, "path", "sectionPath")));
        f.put("listArticlesByTags", env -> {
            List<Integer> excluded = listArg(env, "excludeUids");
            List<String> types = env.getArgument("types");
            List<Map<String, Object>> found = data.articlesWithTags(listArg(env, "tags")).stream()
                    .filter(a -> !excluded.contains(num(a.get("uid"))) && (types == null || types.contains(a.get("type"))))
                    .collect(Collectors.toList());
            return StubData.page(found, env.getArgument("after"), firstInt(env, "count", "first"));
        });
        f.put("mostReadVideos", env -> Map.of("allArticles", mostReadVideos(env), "articles", mostReadVideos(env)));
        f.put("listArticlesBySearchString", env -> StubData.page(data.search(firstString(env, "searchString", "query")),
                env.getArgument("after"), firstInt(env, "first", "pageSize")));
        f.put("podcastByUid", env -> data.programs.get(firstInt(env, "uid")));
        f.put("puzzleByIndex", env -> {
            // index counts back from the newest puzzle of the type (0), as the app asks for it
            List<Map<String, Object>> found = data.puzzlesByType(env.getArgument("type"));
            int index = firstInt(env, "index") == null ? 0 : firstInt(env, "index");
            return index >= 0 && index < found.size() ? found.get(index) : null;
        });
        f.put("puzzlesMostRecentByType", env -> {
            List<Map<String, Object>> found = data.puzzlesByType(env.getArgument("type"));
            return StubData.page(found, null, firstInt(env, "count"));
        });
        f.put("getMultipleRecommendations", this::recommendations);
        f.put("editions", env -> data.editions.stream().map(e -> {
            Map<String, Object> edition = new LinkedHashMap<>(e);
            edition.put("id", e.get("token"));
            return edition;
        }).collect(Collectors.toList()));
        f.put("publications", env -> data.issues.stream()
                .filter(i -> env.getArgument("editionToken") == null || env.getArgument("editionToken").equals(i.get("edition")))
                .sorted((a, b) -> String.valueOf(b.get("date")).compareTo(String.valueOf(a.get("date"))))
                .map(i -> publication(i, base(env))).collect(Collectors.toList()));
        f.put("savedArticles", env -> StubData.page(savedArticles(), null, env.getArgument("first")));
        f.put("followedTags", env -> followed());
        return f;
    }

    private Map<String, DataFetcher> rootMutation() {
        Map<String, DataFetcher> f = new HashMap<>();
        f.put("updateSavedArticle", env -> {
            Integer uid = env.getArgument("uid");
            if (Boolean.TRUE.equals(env.getArgument("isSaved"))) savedUids.add(uid); else savedUids.remove(uid);
            return data.article(uid);
        });
        f.put("updateSavedArticles", env -> {
            List<Integer> uids = listArg(env, "uids");
            if (Boolean.TRUE.equals(env.getArgument("isSaved"))) savedUids.addAll(uids); else savedUids.removeAll(uids);
            return uids.stream().map(data::article).collect(Collectors.toList());
        });
        f.put("updateTags", env -> {
            List<String> names = listArg(env, "names");
            boolean follow = Boolean.TRUE.equals(env.getArgument("isFollowed"));
            if (follow) followedTags.addAll(names); else followedTags.removeAll(names);
            return names.stream().map(t -> tag(t, follow)).collect(Collectors.toList());
        });
        return f;
    }

    private List<Map<String, Object>> savedArticles() {
        return savedUids.stream().map(data::article).filter(a -> a != null).collect(Collectors.toList());
    }

    private Map<String, Object> followed() {
        return Map.of("tags", followedTags.stream().map(t -> tag(t, true)).collect(Collectors.toList()));
    }

    private Map<String, Object> tag(String name, boolean followed) {
        Map<String, Object> tag = new LinkedHashMap<>();
        tag.put("id", name.toLowerCase(Locale.ROOT));
        tag.put("name", name);
        tag.put("slug", name.toLowerCase(Locale.ROOT).replace(' ', '-'));
        tag.put("isFollowed", followed);
        return tag;
    }

    /** Video articles of the path (or all), most viewed first; autoFill tops the list up from other paths. */
    private List<Map<String, Object>> mostReadVideos(DataFetchingEnvironment env) {
        String path = env.getArgument("path");
        int size = firstInt(env, "videoSize") == null ? 5 : firstInt(env, "videoSize");
        boolean premiumOnly = Boolean.TRUE.equals(env.getArgument("premiumOnly"));
        List<Map<String, Object>> videos = data.articles.values().stream()
                .filter(a -> (StubData.isVideo(a) || !"VIDEO".equals(String.valueOf((Object) env.getArgument("type"))))
                        && (!premiumOnly || Boolean.TRUE.equals(a.get("premium"))) && !"partnerbio".equals(a.get("type")))
                .sorted((a, b) -> num(b.get("views")) - num(a.get("views"))).collect(Collectors.toList());
        List<Map<String, Object>> result = videos.stream().filter(a -> StubData.inPath(a, path)).collect(Collectors.toList());
        if (Boolean.TRUE.equals(env.getArgument("autoFill"))) {
            videos.stream().filter(a -> !result.contains(a)).forEach(result::add);
        }
        return result.subList(0, Math.min(size, result.size()));
    }

    /**
     * One result per list name: the most viewed articles not excluded, at most three, of which at most
     * nrOfPremiums[i] premium ones; articles handed to an earlier list are not repeated.
     */
    private List<Map<String, Object>> recommendations(DataFetchingEnvironment env) {
        List<String> names = env.getArgument("listNames");
        List<Integer> premiums = listArg(env, "nrOfPremiums");
        Set<String> excluded = new LinkedHashSet<>(listArg(env, "excludedIds"));
        List<Map<String, Object>> results = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            int premiumLeft = i < premiums.size() ? premiums.get(i) : 0;
            List<Map<String, Object>> picked = new ArrayList<>();
            for (Map<String, Object> a : data.articles.values().stream()
                    .sorted((a, b) -> num(b.get("views")) - num(a.get("views"))).collect(Collectors.toList())) {
                String uid = String.valueOf(num(a.get("uid")));
                boolean premium = Boolean.TRUE.equals(a.get("premium"));
                if (picked.size() == 3 || excluded.contains(uid) || "partnerbio".equals(a.get("type")) || (premium && premiumLeft == 0)) continue;
                if (premium) premiumLeft--;
                picked.add(a);
                excluded.add(uid);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("requestId", UUID.randomUUID().toString());
            result.put("version", "stub-1");
            result.put("source", "stubserver");
            result.put("listName", names.get(i));
            result.put("articles", picked);
            results.add(result);
        }
        return results;
    }

    // ---- the app page (grid) of a section path

    private static Map<String, Object> cell(String type, int spanSize, Object... keysAndValues) {
        Map<String, Object> cell = new LinkedHashMap<>();
        cell.put("__type", type);
        cell.put("spanSize", spanSize);
        for (int i = 0; i < keysAndValues.length; i += 2) cell.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return cell;
    }

    private static Map<String, Object> articleConfig(Map<String, Object> article, int position) {
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("style", article.getOrDefault("style", "NORMAL"));
        config.put("positionLabel", position);
        config.put("showSummary", position == 1);
        config.put("recommendation", null);
        return config;
    }

    /**
     * The cells of one page of a section: a header, the section's articles newest first (top story, then default
     * and row teasers) and, on the first page of the front page, blocks for video, puzzles and podcasts. Video,
     * puzzle and podcast sections get their own blocks. An unknown path has no page.
     */
    Map<String, Object> appPage(String path, int page, String displaySize, String base) {
        Map<String, Object> section = data.sectionsByPath.get(path);
        if (section == null || page < 1) return null;
        boolean big = "BIG".equals(displaySize);
        int half = big ? 6 : 12;
        int pageSize = num(data.settings.get("pageSize"));
        List<Map<String, Object>> cells = new ArrayList<>();
        List<Map<String, Object>> all = data.articlesInPath(path);
        Integer nextPage = null;
        if ("/puzzels".equals(path)) {
            cells.add(cell("AppPuzzleHeader", 12, "title", section.get("name"), "text", "Elke dag nieuwe puzzels"));
            List<Map<String, Object>> puzzles = data.puzzlesByType(null);
            for (int i = 0; i < puzzles.size(); i++) {
                cells.add(cell(i == 0 ? "AppPuzzleTop" : i < 3 ? "AppPuzzleDefault" : "AppPuzzleRowSmall", i == 0 ? 12 : half, "puzzleItem", puzzles.get(i)));
            }
            cells.add(cell("AppPuzzlesOverviewMoreButton", 12, "title", "Alle puzzels",
                    "config", Map.of("clickUrlAndroid", base + "puzzels", "clickUrlIos", base + "puzzels")));
        } else if ("/podcasts".equals(path)) {
            cells.add(cell("AppPodcastHeader", 12, "title", section.get("name"), "text", "Luister naar onze podcasts"));
            for (Map<String, Object> program : data.programs.values()) {
                cells.add(cell("AppPodcastLatestEpisode", 12, "podcastItem", program));
            }
        } else {
            List<Map<String, Object>> onPage = all.subList(Math.min(all.size(), (page - 1) * pageSize), Math.min(all.size(), page * pageSize));
            if (onPage.isEmpty()) return null;
            if (page * pageSize < all.size()) nextPage = page + 1;
            if (page == 1 && !"/".equals(path)) {
                cells.add(cell("AppHeader", 12, "headerConfig", header(section, null, base)));
            }
            if ("/video".equals(path)) {
                cells.add(videoBlock(onPage, section, base));
            }
            for (int i = 0; i < onPage.size(); i++) {
                Map<String, Object> article = onPage.get(i);
                int position = (page - 1) * pageSize + i + 1;
                String type = i == 0 && page == 1 ? "AppTopStory" : i < 3 ? "AppDefault" : i % 2 == 0 ? "AppRowMedium" : "AppRowSmall";
                cells.add(cell(type, "AppTopStory".equals(type) ? 12 : half, "config", articleConfig(article, position), "articleItem", article));
            }
            if (page == 1 && "/".equals(path)) {
                cells.add(cell("AppSeparator", 12, "config", separator(), "separatorConfig", separator()));
                List<Map<String, Object>> videos = data.articles.values().stream().filter(StubData::isVideo).collect(Collectors.toList());
                if (!videos.isEmpty()) cells.add(videoBlock(videos, data.sectionsByPath.get("/video"), base));
                List<Map<String, Object>> puzzles = data.puzzlesByType(null);
                if (!puzzles.isEmpty()) {
                    cells.add(cell("AppHeader", 12, "headerConfig", header(data.sectionsByPath.get("/puzzels"), "/puzzels", base)));
                    cells.add(cell("AppPuzzleTop", 12, "puzzleItem", puzzles.get(0)));
                }
                for (Map<String, Object> program : data.programs.values()) {
                    cells.add(cell("AppPodcastLatestEpisode", 12, "podcastItem", program));
                }
                cells.add(cell("AppColumnsBlock", 12, "articleList", all.stream()
                        .sorted((a, b) -> num(b.get("views")) - num(a.get("views"))).limit(3).collect(Collectors.toList())));
            }
        }
        Map<String, Object> appPage = new LinkedHashMap<>();
        appPage.put("path", path);
        appPage.put("title", section.get("name"));
        appPage.put("nextPage", nextPage);
        appPage.put("cells", cells);
        appPage.put("recommendationParameters", null);
        appPage.put("dataLayer", Map.of("section", path, "page", String.valueOf(page)));
        return appPage;
    }

    private static Map<String, Object> separator() {
        Map<String, Object> separator = new LinkedHashMap<>();
        separator.put("color", "#dddddd");
        separator.put("marginTop", 8);
        separator.put("marginBottom", 8);
        separator.put("width", 1);
        return separator;
    }

    private static Map<String, Object> header(Map<String, Object> section, String morePath, String base) {
        Map<String, Object> header = new LinkedHashMap<>();
        header.put("title", section == null ? "" : section.get("name"));
        header.put("color", section == null ? null : section.get("color"));
        header.put("moreText", morePath == null ? null : "Meer");
        header.put("moreUrl", morePath == null ? null : base + "sectie" + morePath);
        header.put("isMyRegionHeader", false);
        return header;
    }

    private static Map<String, Object> videoBlock(List<Map<String, Object>> articles, Map<String, Object> section, String base) {
        Map<String, Object> link = new HashMap<>();
        link.put("url", null);
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("title", section == null ? "Video" : section.get("name"));
        config.put("moreLink", Map.of("url", base + "sectie/video"));
        config.put("logo", link);
        config.put("background", link);
        config.put("link", link);
        return cell("AppVideoBlock", 12, "articleList", articles.stream().filter(StubData::isVideo).collect(Collectors.toList()),
                "videoBlockConfig", config);
    }

    // ---- object types

    private Map<String, DataFetcher> article() {
        Map<String, DataFetcher> f = new HashMap<>();
        f.put("id", env -> "article-" + num(src(env).get("uid")));
        f.put("uid", env -> num(src(env).get("uid")));
        f.put("webcmsID", env -> src(env).get("webcmsId"));
        // The article's path on the site; the app puts its brand's address before it.
        f.put("url", env -> "/artikel/" + num(src(env).get("uid")));
        f.put("cursor", env -> String.valueOf(num(src(env).get("uid"))));
        f.put("updateDate", env -> src(env).get("publishDate"));
        f.put("description", env -> src(env).get("summary"));
        f.put("readTime", env -> Math.max(1, StubData.text(src(env)).split("\\s+").length / 200));
        f.put("trackingUrl", env -> base(env) + "track/article/" + num(src(env).get("uid")));
        f.put("dataLayer", env -> dataLayer(src(env)));
        f.put("teaser", env -> {
            Map<String, Object> a = src(env);
            Map<String, Object> teaser = new LinkedHashMap<>();
            teaser.put("title", a.get("title"));
            teaser.put("chapeau", a.get("chapeau"));
            teaser.put("summary", a.get("summary"));
            teaser.put("style", a.getOrDefault("style", "NORMAL"));
            teaser.put("position", null);
            teaser.put("dataLayer", dataLayer(a));
            teaser.put("image", data.images.get(a.get("image")));
            teaser.put("prologBlocks", List.of());
            teaser.put("summaryBlock", Map.of("type", "HtmlBlock", "contentHTML", "<p>" + a.get("summary") + "</p>"));
            return teaser;
        });
        f.put("mainSection", env -> data.sectionsByPath.get(src(env).get("section")));
        f.put("sectionList", env -> sectionTree(src(env)));
        f.put("sectionTree", env -> sectionTree(src(env)));
        f.put("introBlocks", env -> List.of(Map.of("type", "HtmlBlock", "contentHTML", "<p>" + src(env).get("summary") + "</p>")));
        f.put("bodyBlocks", env -> list(src(env), "bodyBlocks"));
        f.put("image", env -> data.images.get(src(env).get("image")));
        // The article's own images beside those of its body blocks: the app lists both, so an image
        // the body shows is not repeated here.
        f.put("images", env -> {
            Object image = src(env).get("image");
            boolean inBody = list(src(env), "bodyBlocks").stream().anyMatch(block -> image != null && image.equals(block.get("image")));
            return image == null || inBody ? List.of() : List.of(data.images.get(image));
        });
        f.put("videos", env -> src(env).get("video") == null ? List.of() : List.of(data.videos.get(src(env).get("video"))));
        f.put("tags", env -> ((List<String>) src(env).getOrDefault("tags", List.of())).stream()
                .map(t -> tag(t, followedTags.contains(t))).collect(Collectors.toList()));
        f.put("comments", env -> {
            Map<String, Object> comments = new LinkedHashMap<>();
            boolean open = "article".equals(src(env).get("type")) || "liveblog".equals(src(env).get("type"))
                    || Boolean.TRUE.equals(src(env).get("commentsOpen"));
            comments.put("enabled", open);
            comments.put("enabledV2", open);
            comments.put("url", base(env) + "reacties/" + num(src(env).get("uid")));
            comments.put("count", 0);
            return comments;
        });
        f.put("videoNoAds", env -> "partner".equals(src(env).get("type")));
        f.put("sponsor", env -> {
            Map<String, Object> sponsor = (Map<String, Object>) src(env).get("sponsor");
            if (sponsor == null) return null;
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("name", src(env).get("theme"));
            result.put("logo", Map.of("url", imageUrl(base(env), (String) sponsor.get("logo"), 200, 80)));
            result.put("background", Map.of("url", imageUrl(base(env), (String) sponsor.get("background"), 800, 200)));
            result.put("link", Map.of("url", sponsor.get("link")));
            return result;
        });
        f.put("biographyImage", env -> "partnerbio".equals(src(env).get("type")) ? data.images.get(src(env).get("image")) : null);
        f.put("podcastEpisode", env -> data.episodes.get(src(env).get("podcastEpisode")));
        f.put("relatedVideos", env -> related(src(env), true, firstInt(env, "count", "first")));
        f.put("relatedArticles", env -> related(src(env), false, firstInt(env, "count", "first")));
        f.put("authors", env -> src(env).get("author") == null ? List.of() : List.of(src(env).get("author")));
        f.put("publisher", env -> data.settings.get("product"));
        f.put("dna", env -> dna(src(env)));
        f.put("wordCount", env -> StubData.text(src(env)).trim().split("\\s+").length);
        f.put("charCount", env -> StubData.text(src(env)).replaceAll("\\s+", " ").trim().length());
        f.put("imagesCount", env -> (int) (list(src(env), "bodyBlocks").stream().filter(b -> b.get("image") != null).count()
                + (src(env).get("image") == null ? 0 : 1)));
        return f;
    }

    /** The editorial "DNA" of an article, from its kind, body and length. */
    private static Map<String, Object> dna(Map<String, Object> article) {
        String type = String.valueOf(article.get("type"));
        boolean video = StubData.isVideo(article);
        int minutes = Math.max(1, StubData.text(article).split("\\s+").length / 200);
        Map<String, Object> dna = new LinkedHashMap<>();
        dna.put("dnareason", List.of(type.startsWith("partner") ? "commercieel" : "informeren"));
        dna.put("dnagenre", List.of(type.equals("liveblog") ? "liveblog" : type.startsWith("podcast") ? "podcast" : "nieuws"));
        dna.put("dnauserneed", List.of(type.equals("liveblog") ? "update me" : "inform me"));
        dna.put("dnamedium", List.of(video ? "video" : type.startsWith("podcast") ? "audio" : "tekst"));
        dna.put("dnaorientation", List.of(StubData.inPath(article, "/nieuws/buitenland") ? "internationaal" : "nationaal"));
        dna.put("dnarationality", List.of("feitelijk"));
        dna.put("dnareadingtime", List.of(minutes + " min"));
        return dna;
    }

    /** Other articles sharing a tag or the section with this one, most shared tags first. */
    private List<Map<String, Object>> related(Map<String, Object> article, boolean videosOnly, Integer count) {
        List<String> tags = (List<String>) article.getOrDefault("tags", List.of());
        return data.articles.values().stream()
                .filter(a -> a != article && (!videosOnly || StubData.isVideo(a)) && !"partnerbio".equals(a.get("type")))
                .filter(a -> videosOnly || a.get("section") != null && a.get("section").equals(article.get("section"))
                        || ((List<String>) a.getOrDefault("tags", List.of())).stream().anyMatch(tags::contains))
                .sorted((a, b) -> shared(b, tags) - shared(a, tags))
                .limit(count == null ? 5 : count).collect(Collectors.toList());
    }

    private static int shared(Map<String, Object> article, List<String> tags) {
        return (int) ((List<String>) article.getOrDefault("tags", List.of())).stream().filter(tags::contains).count();
    }

    private List<Map<String, Object>> sectionTree(Map<String, Object> article) {
        List<Map<String, Object>> tree = new ArrayList<>();
        for (Map<String, Object> s = data.sectionsByPath.get(article.get("section")); s != null; s = (Map<String, Object>) s.get("parent")) {
            tree.add(0, s);
        }
        return tree;
    }

    private static Map<String, Object> dataLayer(Map<String, Object> article) {
        Map<String, Object> layer = new LinkedHashMap<>();
        layer.put("articleId", String.valueOf(num(article.get("uid"))));
        layer.put("contentType", String.valueOf(article.get("type")));
        layer.put("section", String.valueOf(article.get("section")));
        layer.put("premium", String.valueOf(Boolean.TRUE.equals(article.get("premium"))));
        return layer;
    }

    private Map<String, DataFetcher> section() {
        Map<String, DataFetcher> f = new HashMap<>();
        f.put("id", env -> src(env).get("path"));
        f.put("url", env -> base(env) + "sectie" + src(env).get("path"));
        f.put("parentSection", env -> src(env).get("parent"));
        f.put("articles", env -> StubData.page(data.articlesInPath((String) src(env).get("path")),
                firstString(env, "after", "cursor"), firstInt(env, "first", "pageSize")));
        return f;
    }

    static String imageUrl(String base, String id, Integer width, Integer height) {
        return base + "images/" + id + ".png?w=" + (width == null ? 0 : width) + "&h=" + (height == null ? 0 : height);
    }

    private Map<String, DataFetcher> image() {
        Map<String, DataFetcher> f = new HashMap<>();
        f.put("url", env -> imageUrl(base(env), (String) src(env).get("id"), 1600, 900));
        f.put("smartCrop", env -> false);
        f.put("ratio", env -> "LANDSCAPE_16_9");
        f.put("width", env -> 1600);
        f.put("height", env -> 900);
        // A thumbnail with one side left out keeps the image's 16:9 ratio.
        f.put("thumbnail", env -> {
            Integer width = env.getArgument("width");
            Integer height = env.getArgument("height");
            String size = env.getArgument("size");
            if (size != null) width = Map.of("S", 256, "M", 384, "L", 768, "XL", 1536).get(size);
            if (width == null && height != null) width = height * 16 / 9;
            if (height == null && width != null) height = width * 9 / 16;
            return imageUrl(base(env), (String) src(env).get("id"), width, height);
        });
        return f;
    }

    private Map<String, DataFetcher> video() {
        Map<String, DataFetcher> f = new HashMap<>();
        f.put("id", env -> src(env).get("videoId"));
        f.put("platformBrand", env -> src(env).get("brandId"));
        f.put("type", env -> "video");
        f.put("urlAndroid", env -> base(env) + "videos/" + src(env).get("videoId") + ".mp4");
        f.put("sourceTypeAndroid", env -> "mp4");
        f.put("vastUrlAndroid", env -> src(env).get("vastUrl") == null ? null : String.valueOf(src(env).get("vastUrl")).replace("{base}", base(env)));
        f.put("poster", env -> data.images.get(src(env).get("poster")));
        return f;
    }

    private Map<String, DataFetcher> episode() {
        Map<String, DataFetcher> f = new HashMap<>();
        f.put("podcastUrl", env -> base(env) + "audio/" + src(env).get("audio"));
        f.put("audioUrl", env -> base(env) + "audio/" + src(env).get("audio"));
        f.put("trackingUrl", env -> base(env) + "track/episode/" + src(env).get("id"));
        f.put("author", env -> program(env).get("author"));
        f.put("image", env -> data.images.get(program(env).get("image")));
        f.put("mainSection", env -> data.sectionsByPath.get(program(env).get("section")));
        return f;
    }

    /** A podcast programme: its data, its section and image, and its episodes newest first. */
    private Map<String, DataFetcher> program() {
        Map<String, DataFetcher> f = new HashMap<>();
        f.put("id", env -> "podcast-" + num(src(env).get("uid")));
        f.put("uid", env -> num(src(env).get("uid")));
        f.put("url", env -> base(env) + "podcast/" + num(src(env).get("uid")));
        f.put("trackingUrl", env -> base(env) + "track/podcast/" + num(src(env).get("uid")));
        f.put("mainSection", env -> data.sectionsByPath.get(src(env).get("section")));
        f.put("image", env -> data.images.get(src(env).get("image")));
        f.put("dataLayer", env -> Map.of("podcastId", String.valueOf(num(src(env).get("uid"))), "contentType", "podcast"));
        DataFetcher episodes = env -> StubData.page(list(src(env), "episodes").stream().sorted(StubData.NEWEST_FIRST)
                .collect(Collectors.toList()), null, env.getArgument("first"));
        f.put("episodes", episodes);
        f.put("podcastEpisodes", episodes);
        return f;
    }

    private static Map<String, Object> program(DataFetchingEnvironment env) {
        return (Map<String, Object>) src(env).get("program");
    }

    private Map<String, DataFetcher> puzzle() {
        Map<String, DataFetcher> f = new HashMap<>();
        f.put("publishDate", env -> src(env).get("date"));
        f.put("url", env -> base(env) + "puzzels/" + src(env).get("type") + "/" + num(src(env).get("index")));
        f.put("image", env -> data.images.get(src(env).get("image")));
        f.put("teaser", env -> {
            Map<String, Object> teaser = new LinkedHashMap<>();
            teaser.put("title", src(env).get("title"));
            teaser.put("summary", src(env).get("intervalDescription"));
            teaser.put("summaryBlock", Map.of("type", "HtmlBlock", "contentHTML", "<p>" + src(env).get("intervalDescription") + "</p>"));
            teaser.put("dataLayer", Map.of("puzzleType", String.valueOf(src(env).get("type"))));
            teaser.put("image", data.images.get(src(env).get("image")));
            return teaser;
        });
        f.put("dataLayer", env -> Map.of("puzzleType", String.valueOf(src(env).get("type")), "puzzleId", String.valueOf(src(env).get("id"))));
        return f;
    }

    /** A newspaper issue as the newsstand lists it, with its cover and its downloadable page files. */
    static Map<String, Object> publication(Map<String, Object> issue, String base) {
        String id = (String) issue.get("id");
        Map<String, Object> publication = new LinkedHashMap<>();
        publication.put("id", id);
        publication.put("publicationId", Math.abs(id.hashCode() % 100000));
        publication.put("contentPackageId", Math.abs(String.valueOf(issue.get("edition")).hashCode() % 1000));
        publication.put("name", issue.get("name"));
        publication.put("type", issue.get("type"));
        publication.put("issue", issue.get("date"));
        publication.put("date", issue.get("date") + "T00:00:00.000Z");
        publication.put("publicationDate", issue.get("date") + "T00:00:00.000Z");
        publication.put("isoDate", issue.get("date") + "T00:00:00.000Z");
        publication.put("edition", issue.get("edition"));
        publication.put("thumbnailPath", base + "issues/" + id + "/cover.png");
        publication.put("coverUrl", base + "issues/" + id + "/cover.png");
        publication.put("contentUrl", base + "issues/" + id + "/content.zip");
        List<Map<String, Object>> pages = new ArrayList<>();
        List<Map<String, Object>> issuePages = list(issue, "pages");
        for (int i = 0; i < issuePages.size(); i++) {
            pages.add(Map.of("number", i + 1, "title", issuePages.get(i).get("title"), "url", base + "issues/" + id + "/pages/" + (i + 1) + ".html"));
        }
        publication.put("pageCount", pages.size());
        publication.put("pages", pages);
        return publication;
    }

    /** The custom scalars "Object" and "JSON" (data layers): JSON values pass through as they are. */
    private static final class PassThrough implements Coercing<Object, Object> {
        @Override public Object serialize(Object dataFetcherResult, GraphQLContext context, Locale locale) {
            return dataFetcherResult;
        }

        @Override public Object parseValue(Object input, GraphQLContext context, Locale locale) {
            return input;
        }

        @Override public Object parseLiteral(Value<?> input, CoercedVariables variables, GraphQLContext context, Locale locale) {
            return input;
        }
    }
}
