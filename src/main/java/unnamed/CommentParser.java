package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the comments the document page hands to its comment panel. A full list is
 * {"list": [comment...], "count": n, "total": n, "resolved": n}; a comment is
 * {"id", "docId", "anchorId", "content", "liked", "likeCount", "replies": [comment...]}; like and
 * edit events name their comment by "commentId".
 */
public final class CommentParser {

    /** A full list: its main comments and the three counts the panel's header and list show. */
    public static final class Result {
        public final List<DocComment> list = new ArrayList<>();
        public int count;
        public int total;
        public int resolved;
    }

    private CommentParser() {
    }

    public static Result parseResult(String data) {
        JsonObject json = JsonParser.parseString(data).getAsJsonObject();
        Result result = new Result();
        if (json.has("list")) {
            for (JsonElement item : json.getAsJsonArray("list")) {
                result.list.add(parseComment(item.getAsJsonObject()));
            }
        }
        result.count = intOf(json, "count");
        result.total = intOf(json, "total");
        result.resolved = intOf(json, "resolved");
        return result;
    }

    public static DocComment parseComment(JsonObject json) {
        DocComment comment = new DocComment();
        comment.id = stringOf(json, "id");
        comment.docId = stringOf(json, "docId");
        comment.anchorId = stringOf(json, "anchorId");
        comment.content = stringOf(json, "content");
        parseLike(comment, json);
        if (json.has("replies")) {
            JsonArray replies = json.getAsJsonArray("replies");
            for (JsonElement reply : replies) {
                comment.replies.add(parseComment(reply.getAsJsonObject()));
            }
        }
        return comment;
    }

    public static void parseLike(DocComment comment, JsonObject json) {
        comment.liked = json.has("liked") && json.get("liked").getAsBoolean();
        comment.likeCount = intOf(json, "likeCount");
    }

    public static void parseEdit(DocComment comment, JsonObject json) {
        comment.content = stringOf(json, "content");
    }

    private static String stringOf(JsonObject json, String key) {
        return json.has(key) ? json.get(key).getAsString() : "";
    }

    private static int intOf(JsonObject json, String key) {
        return json.has(key) ? json.get(key).getAsInt() : 0;
    }
}
