/*
 * Sets up a DAO session with a single DAO for block info: it clones the shared table config, gives
 * the clone an identity scope and registers the DAO for BlockInfoEntity.
 */
package unnamed;

import com.tencent.wework.apm.model.dao.BlockInfoDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class BlockInfoDaoSession extends AbstractDaoSession
{
    public final BlockInfoDao blockInfoDao;
    public final DaoConfig config;

    public BlockInfoDaoSession(final Database delegate, final IdentityScopeType type, final Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map) {
        super(delegate);
        // Cloning keeps the identity scope set on the next line out of the config held in the
        // shared map.
        this.config = map.get(BlockInfoDao.class).clone();
        this.config.initIdentityScope(type);
        this.blockInfoDao = new BlockInfoDao(this.config, this);
        registerDao(BlockInfoEntity.class, this.blockInfoDao);
    }

    public BlockInfoDao getBlockInfoDao() {
        return this.blockInfoDao;
    }
}
