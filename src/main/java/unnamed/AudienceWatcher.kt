package unnamed

import com.tencent.wework.foundation.model.pb.GroupliveCgi

/** One row of the live audience list: a watcher of the living, as the server lists him. */
class AudienceWatcher(val watcher: GroupliveCgi.Watcher)
