package unnamed;

import com.tencent.wework.api.Service;

/** The feature service that, while registered, shows list type 2 as type 1 ({@link ListTypeMapper}). */
public interface ListTypeFeature extends Service {
}
