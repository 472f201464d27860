package unnamed;

/** The data a PipelineStage takes in and hands on. */
public class PipelineData {
}
