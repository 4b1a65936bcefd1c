/*
 * Plain data for one home banner page: a title, a subtitle, and an image given as a URL and as a
 * resource id.
 */
package zj.health.patient.adapter;

/**
 * One home banner page.
 */
public class HomePagerAdapter$HomePagerItem {

    public String title;
    public String imageUrl;
    public int imageRes;
    public String subtitle;
}
