package unnamed;

import org.apache.tools.ant.taskdefs.Expand;

/** Ant's unzip task, which reads entry names in a given character set (older systems' zip reader can't). */
public class ApacheUnzipTask extends Expand {
}
