package edit;

/** Takes the selected item on the frame screen out of edit mode. */
public interface EditModeListener {
    void clearSelection();
}
