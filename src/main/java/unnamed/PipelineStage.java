/*
 * A processing stage that maps one PipelineData to another and also exposes a PipelineData and a
 * timestamp.
 */
package unnamed;

public interface PipelineStage {
    PipelineData process(PipelineData input);

    PipelineData getCurrent();

    long getTimestamp();
}
