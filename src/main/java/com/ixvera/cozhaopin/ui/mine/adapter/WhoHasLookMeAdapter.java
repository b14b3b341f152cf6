/*
 * Binds job-seeker profiles to list rows: avatar, real name, a salary range, a line of city,
 * education and experience, and the intended position. Salaries go through Util.toThousands before
 * the range is built.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.ComLookWhoBean;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WhoHasLookMeAdapter extends CommonQuickAdapter<ComLookWhoBean> {
    public WhoHasLookMeAdapter() {
        super(R.layout.adapter_whohaslookme);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComLookWhoBean item) {

        ImageView iv_header = helper.getView(R.id.civ_header);
        TextView tv_name = helper.getView(R.id.tv_name);//姓名
        TextView tv_place = helper.getView(R.id.tv_place);//学历、城市、经验
        TextView tv_direction = helper.getView(R.id.tv_direction);//意向岗位
        TextView tv_salary = helper.getView(R.id.tv_salary);//底薪

        // Loads the avatar, with ic_default_header passed as the default image.
        ImageUtils.getPic(item.getUser_photo(),iv_header,getContext(),R.mipmap.ic_default_header);
        tv_name.setText(item.getReal_name());

        // Values of 1000 or more become whole thousands. Example: 4500 and 8000 show as "4-8K".
        // Values under 1000 and ones that are not whole numbers are shown as they are.
        String min_salary = Util.toThousands(item.getMinsalary());
        String max_salary = Util.toThousands(item.getMaxsalary());
        // 面议 (negotiable) is shown only when both converted values are exactly "0"; if only one of
        // them is "0", the range still prints, e.g. "0-8K".
        if (TextUtils.equals(min_salary, "0") && TextUtils.equals(max_salary, "0"))
            tv_salary.setText("面议");
        else
            tv_salary.setText(min_salary + "-" + max_salary + "K");

        // Parts are joined with " | " only when they are non-empty by Utils.isEmpty; e.g. city
        // "X", no education and experience "3年" give "X | 3年".
        String str_city = Utils.isEmpty(item.getCity_classid()) ? "" : item.getCity_classid() + " | ";
        String str_educ = Utils.isEmpty(item.getEducation()) ? "" : item.getEducation() + " | ";
        String str_experience = Utils.isEmpty(item.getExperience()) ? "" : item.getExperience();
        tv_place.setText(str_city + str_educ + str_experience );

        // The 意向岗位 prefix is added even when job_classid is empty.
        tv_direction.setText("意向岗位：" + item.getJob_classid());
    }
}
