package zj.health.patient.event;

import java.util.List;

import zj.health.patient.model.ListItemHospitalPeriheryModel;

/**
 * From the places list to its map: either the request state (what, listEmpty) or a loaded page
 * (items, flag), with what 0.
 */
public class HospitalPeriheryEvent {

    public final int what;
    public final boolean listEmpty;
    public final int flag;
    public final List<ListItemHospitalPeriheryModel> items;

    /**
     * State form: items stays null and flag stays 0, so readers must test items before using it.
     */
    public HospitalPeriheryEvent(boolean listEmpty, int what) {
        this.listEmpty = listEmpty;
        this.what = what;
        this.flag = 0;
        this.items = null;
    }

    /**
     * Page form: what is 0 and listEmpty is false, whatever items holds.
     */
    public HospitalPeriheryEvent(List<ListItemHospitalPeriheryModel> items, int flag) {
        this.items = items;
        this.flag = flag;
        this.what = 0;
        this.listEmpty = false;
    }
}
