package unnamed;

import java.util.List;

/** Hears the forms of a search keyword the mail plug-in's search matches. */
public interface KeywordConvertCallback {
    void onSuccess(List<String> keywords);
}
