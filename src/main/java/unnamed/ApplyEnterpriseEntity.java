package unnamed;

import com.tencent.wework.foundation.model.pb.GrandLogin;

import java.util.ArrayList;
import java.util.List;

/**
 * A corp that the user applies for or creates: the corp as the flow has it so far, and the values
 * the flow's steps collected (such as the corp's name), in the order of the steps.
 */
public class ApplyEnterpriseEntity extends EnterpriseEntity {
    private final List<String> values = new ArrayList<>();

    public ApplyEnterpriseEntity() {
        this(null);
    }

    public ApplyEnterpriseEntity(GrandLogin.CorpBriefInfo corpBriefInfo) {
        super(corpBriefInfo);
    }

    public List<String> getValue() {
        return values;
    }

    public void addValue(List<String> earlierValues) {
        values.addAll(earlierValues);
    }

    public void addValue(String value) {
        values.add(value);
    }
}
