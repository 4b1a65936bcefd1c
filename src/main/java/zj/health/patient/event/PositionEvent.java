package zj.health.patient.event;

/**
 * Asks the question pager to go to a page (1-based) of count pages.
 */
public class PositionEvent {

    /**
     * This is 1-based. Position runs from 1 to count, so the last page has position == count.
     */
    public final int position;
    public final int count;

    public PositionEvent(int position, int count) {
        this.position = position;
        this.count = count;
    }
}
