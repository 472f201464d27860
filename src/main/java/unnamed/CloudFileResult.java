package unnamed;

/** A file saved to the cloud disk for sending: its file id there and the disk's extra data for it. */
public class CloudFileResult {
    public byte[] fileId;
    public String extra;
}
