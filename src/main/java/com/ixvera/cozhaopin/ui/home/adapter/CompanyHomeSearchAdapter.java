/*
 * Renders ResumeBean search results as rows showing avatar, real name, a salary range, a "city |
 * education | experience" line and the intended job. Salary text goes through Util.toThousands
 * before formatting, and a pair of "0" values gets its own label instead of a range.
 */
package com.ixvera.cozhaopin.ui.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.bean.ResumeBean;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class CompanyHomeSearchAdapter extends CommonQuickAdapter<ResumeBean> {
    public CompanyHomeSearchAdapter() {
        super(R.layout.adapter_companyhomesearch);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ResumeBean item) {
        CircleImageView civ_header = baseViewHolder.getView(R.id.civ_header);
        TextView tv_name = baseViewHolder.getView(R.id.tv_name);
        TextView tv_salary = baseViewHolder.getView(R.id.tv_salary);
        TextView tv_place = baseViewHolder.getView(R.id.tv_place);
        TextView tv_direction = baseViewHolder.getView(R.id.tv_direction);
        ImageView imgChose = baseViewHolder.getView(R.id.imgChose);
        // Loads the user photo into the circular header view, passing R.mipmap.ic_default_header
        // as the last argument to ImageUtils.getPic.
        ImageUtils.getPic(item.getUser_photo(),civ_header,getContext(), R.mipmap.ic_default_header);
        tv_name.setText(item.getReal_name());
        String minsalary = item.getMinsalary();
        String maxsalary = item.getMaxsalary();
        // Salary strings that do not parse as integers are shown as they are (null as empty).
        // Values of 1000 or more become whole thousands by integer division, so 8500 gives "8"
        // and 15000 gives "15", shown as "8-15K". Smaller values are left as they are.
        minsalary = Util.toThousands(minsalary);
        maxsalary = Util.toThousands(maxsalary);
        // Only the exact pair "0" and "0" shows "面议". One zero alone still gives a range, so min
        // "0" and max "15000" gives "0-15K". TextUtils.equals also accepts null without throwing.
        if (TextUtils.equals(minsalary, "0") && TextUtils.equals(maxsalary, "0")) {
            tv_salary.setText("面议");
        } else {
            tv_salary.setText(minsalary + "-" + maxsalary + "K");
        }
        // Each part carries its own " | " separator and is dropped whole when Utils.isEmpty
        // reports it empty. For example, city "A", no education and experience "3年" give "A | 3年".
        String city = Utils.isEmpty(item.getCity_classid()) ? "" : item.getCity_classid() + " | ";
        String educat = Utils.isEmpty(item.getEducation()) ? "" : item.getEducation() + " | ";
        String teaching = !Utils.isEmpty(item.getExperience()) ? item.getExperience() : "";
        tv_place.setText(city + educat + teaching);
        // The job text is appended after a fixed "意向岗位：" label.
        tv_direction.setText("意向岗位：" + item.getJob_classid());
    }
}
