/*
 * Stand-in for the newspaper reader's API (the Twipe cloud the reader kit downloads issues from, bootstrap
 * settings.urls.twipeApi): an issue's page list and its page images, computed from the issues of the stub data set.
 * An issue is open to a signed-in reader whose subscriptions name the publication access or one of the issue's scopes,
 * on a day a receipt covers, or to everyone while remote config opens the e-paper for all.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("unchecked")
final class StubReader {

    static final Pattern PATH = Pattern.compile("/twipe/contentpackages/(\\d+)/publications/(\\d+)(?:/pages/(\\d+)\\.png)?");
    private static final String[] PAGE_COLORS = {"#1d3557", "#457b9d", "#2a9d8f", "#e76f51", "#6d597a"};

    private final StubData data;
    private final Function<String, Map<String, Object>> userByAccessToken;

    StubReader(StubData data, Function<String, Map<String, Object>> userByAccessToken) {
        this.data = data;
        this.userByAccessToken = userByAccessToken;
    }

    /** The issue the reader's ids name (the ids the newsstand's publications carry), or null. */
    Map<String, Object> issue(int contentPackageId, int publicationId, String base) {
        return data.issues.stream().filter(issue -> {
            Map<String, Object> publication = StubGraphQL.publication(issue, base);
            return publication.get("contentPackageId").equals(contentPackageId) && publication.get("publicationId").equals(publicationId);
        }).findFirst().orElse(null);
    }

    /** 401 without a reader who may open the issue, else 200. */
    int access(Map<String, Object> issue, String authorization) {
        if (Boolean.TRUE.equals(data.remoteConfig.get("open_for_all_epaper"))) return 200;
        String date = String.valueOf(issue.get("date"));
        String accessDate = date.substring(8, 10) + "-" + date.substring(5, 7) + "-" + date.substring(0, 4);
        synchronized (data.receipts) {
            if (data.receipts.stream().anyMatch(r -> accessDate.equals(r.get("accessDate")))) return 200;
        }
        Map<String, Object> user = authorization != null && authorization.startsWith("Bearer ")
                ? userByAccessToken.apply(authorization.substring(7)) : null;
        if (user == null) return 401;
        List<String> scopes = (List<String>) issue.getOrDefault("scopes", List.of());
        for (Object subscription : (List<Object>) user.getOrDefault("subscriptions", List.of())) {
            String access = String.valueOf(subscription).substring(String.valueOf(subscription).lastIndexOf(':') + 1);
            if (access.equals("publication") || scopes.contains(access)) return 200;
        }
        return 403;
    }

    /** {"title","date","type","pages":[{"reference","url"}]}, page URLs relative to the reader API's base. */
    Map<String, Object> publication(Map<String, Object> issue, Matcher path) {
        List<Map<String, Object>> pages = new ArrayList<>();
        List<Map<String, Object>> issuePages = StubData.list(issue, "pages");
        for (int i = 1; i <= issuePages.size(); i++) {
            pages.add(Map.of("reference", issuePages.get(i - 1).get("title"),
                    "url", "contentpackages/" + path.group(1) + "/publications/" + path.group(2) + "/pages/" + i + ".png"));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("title", issue.get("name"));
        result.put("date", issue.get("date"));
        result.put("type", issue.get("type"));
        result.put("pages", pages);
        return result;
    }

    /** The colour of page n (1-based) of the issue, or null when it has no such page. */
    String pageColor(Map<String, Object> issue, int n) {
        return n < 1 || n > StubData.list(issue, "pages").size() ? null : PAGE_COLORS[(n - 1) % PAGE_COLORS.length];
    }
}
