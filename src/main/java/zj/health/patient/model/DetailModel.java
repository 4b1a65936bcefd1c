package zj.health.patient.model;

import android.text.Spanned;

/**
 * 详细图文model
 */
public class DetailModel extends TypeModel
{
    // 标题
    public String title;

    // 图文内容
    public Spanned content;

    //顺序
    public int position;
}
