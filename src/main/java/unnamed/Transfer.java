package unnamed;

/** A transfer whose start, end and errors a TransferCallback hears. */
public class Transfer {
}
