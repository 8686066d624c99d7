/*
 * Stand-in for the video platform the agnoplayer reaches (its brand config and licence check, at the addresses of the
 * agnoplayer.* settings) and for the media hosts of the stub's links: a brand's config from the data's "videoBrands",
 * a licence check that refuses every request (no licence is granted here), and the small media files of data/media
 * for the stub's video links (/videos/{id}.mp4, the brand template's /videos/{id}/index.m3u8 and its segment) and
 * audio links (/audio/{file} of an episode), and the read-aloud audio of an article ({readSpeakUrl}{uid}).
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("unchecked")
final class StubMedia {

    private static final Pattern BRAND = Pattern.compile("/agnoplay/api/v1/brand/([\\w-]+)");
    private static final Pattern VIDEO = Pattern.compile("/videos/([\\w-]+)(\\.mp4|/index\\.m3u8|/segment0\\.ts)");
    private static final Pattern AUDIO = Pattern.compile("/audio/([\\w.-]+)");
    private static final Pattern READ_ALOUD = Pattern.compile("/readspeaker(\\d+)");

    private final StubData data;

    StubMedia(StubData data) {
        this.data = data;
    }

    /** Answers a request for one of these routes; false when the path names none of the data's brands or media. */
    boolean handle(HttpExchange exchange, String path, String base) throws IOException {
        Matcher m;
        if ((m = BRAND.matcher(path)).matches() && data.videoBrands.containsKey(m.group(1))) {
            String config = StubData.JSON.toJson(data.videoBrands.get(m.group(1))).replace("{base}", base);
            StubServer.json(exchange, 200, StubData.parse(config));
        } else if (path.equals("/agnoplay/license-check") && "POST".equals(exchange.getRequestMethod())) {
            Map<String, Object> request = (Map<String, Object>) StubData.parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("success", false);
            result.put("brand", request.get("brand"));
            StubServer.json(exchange, 200, result);
        } else if ((m = VIDEO.matcher(path)).matches() && data.videos.containsKey(m.group(1))) {
            // Every video id in the data gets the same clip, playlist and segment from data/media;
            // the id only decides whether the route answers, whereas a real video host serves each
            // video's own media.
            switch (m.group(2)) {
                case ".mp4" -> StubServer.send(exchange, 200, "video/mp4", StubData.bytes("media/clip.mp4"));
                case "/index.m3u8" -> StubServer.send(exchange, 200, "application/vnd.apple.mpegurl", StubData.bytes("media/index.m3u8"));
                default -> StubServer.send(exchange, 200, "video/mp2t", StubData.bytes("media/segment0.ts"));
            }
        } else if ((m = AUDIO.matcher(path)).matches() && isEpisodeAudio(m.group(1))) {
            StubServer.send(exchange, 200, "audio/mpeg", StubData.bytes("media/tone.mp3"));
        } else if ((m = READ_ALOUD.matcher(path)).matches() && data.articles.containsKey(Integer.parseInt(m.group(1)))) {
            // the read-aloud service: an article of the data read out (the tone stands for its speech)
            StubServer.send(exchange, 200, "audio/mpeg", StubData.bytes("media/tone.mp3"));
        } else {
            return false;
        }
        return true;
    }

    private boolean isEpisodeAudio(String file) {
        return data.episodes.values().stream().anyMatch(episode -> file.equals(episode.get("audio")));
    }
}
