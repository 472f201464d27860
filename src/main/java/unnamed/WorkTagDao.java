/*
 * Room DAO for stored work tags: it inserts tag rows, skipping conflicting ones, and reads back
 * the distinct tags of one work spec.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Data Access Object for the WorkTag table.
 */
@Dao
public interface WorkTagDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public void insert(WorkTagEntity workTagEntity);

    /**
     * DISTINCT removes repeated tags, and an id with no rows gives an empty list.
     */
    @Query("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=:id")
    public List<String> getTagsForWorkSpecId(String id);
}
