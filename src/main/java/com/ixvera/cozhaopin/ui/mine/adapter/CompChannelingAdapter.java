/*
 * Fills one adapter_compchanneling row per CompChannelingBean with a photo, name, salary range,
 * location and education, and intended job. Salaries pass through Util.toThousands before display,
 * and the location text is built by dropping empty parts.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.CompChannelingBean;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CompChannelingAdapter extends CommonQuickAdapter<CompChannelingBean> {
    public CompChannelingAdapter() {
        super(R.layout.adapter_compchanneling);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompChannelingBean item) {
        CircleImageView userImg = helper.getView(R.id.civ_header);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvSalary = helper.getView(R.id.tv_salary);
        TextView tvPlace = helper.getView(R.id.tv_place);
        TextView tvDirection = helper.getView(R.id.tv_direction);

        // R.mipmap.ic_default_header is passed as the fallback image for getPic.
        ImageUtils.getPic(item.getUser_photo(), userImg, getContext(), R.mipmap.ic_default_header);
        tvName.setText(item.getReal_name());
        // salaries of 1000 and above are shown in thousands
        // Integer division drops the remainder: 4500 gives "4" and 12000 gives "12". Values
        // below 1000 and ones that are not whole numbers stay unchanged.
        String minSalaryText = Util.toThousands(item.getMinsalary());
        String maxSalaryText = Util.toThousands(item.getMaxsalary());
        // "面议" is shown only when both converted texts equal "0"; otherwise the text is
        // "min-maxK", so 4 and 12 give "4-12K".
        tvSalary.setText(TextUtils.equals(minSalaryText, "0") && TextUtils.equals(maxSalaryText,
                "0") ? "面议" : minSalaryText + "-" + maxSalaryText + "K");

        // City "A" with education "B" gives "A | B"; with no city the text starts " | B", and with
        // no education only "A" remains.
        String cityClass = Utils.isEmpty(item.getCity_classid()) ? "" : item.getCity_classid();
        String edu = Utils.isEmpty(item.getEducation()) ? "" : " | " + item.getEducation();
        tvPlace.setText(cityClass + edu);
        tvDirection.setText("意向岗位：" + item.getJob_classid());
    }
}
