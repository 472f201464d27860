package unnamed;

/** What hosts a container of views of type W, handed to a ContainerController. */
public interface ContainerHost<W> {
}
