package flutter.android.view.tag;

/** An adapter whose rows alternate in look: TagLayout asks it which positions are even. */
public interface ItemStriping {
    /**
     * TagLayout picks one of two background colors from this answer.
     */
    boolean isEvenPosition(int position);
}
