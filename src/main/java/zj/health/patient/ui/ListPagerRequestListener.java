package zj.health.patient.ui;

/**
 * A task that a list screen starts: refresh loads the first page, loadMore the next one.
 */
public interface ListPagerRequestListener<T> {

    int getFirstPage();

    int getLastPage();

    void refresh();

    void loadMore();

    /**
     * Whether loadMore has another page to fetch.
     */
    boolean hasMore();
}
