/*
 * Supplies sort keys and section titles for an indexed customer list. A customer maps to the
 * uppercase first letter of the pinyin of its name, or '*' when no A-Z letter is available.
 * getSortKey negates that letter, and getSectionTitle takes the absolute value back to a title.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.tccsync.PinYinMatch;
import com.tencent.wework.customerservice.api.CustomerManageDefine_Customer;
import com.tencent.wework.customerservice.model.CustomerManageDefine;

import java.util.Comparator;

public class CustomerIndexHelper extends IndexedListHelper
{
    public CustomerIndexHelper(Context context)
    {
        super(context);
    }

    /**
     * Returns '*' for a null customer, for empty pinyin, or when the first uppercase character
     * falls outside 'A' to 'Z'. Example: pinyin "li" gives 'L', and "3d" gives '3', which is below
     * 'A', so the result is '*'.
     */
    public static char getSortLetter(CustomerManageDefine_Customer customer)
    {
        char defaultLetter = '*';
        char letter = defaultLetter;
        if (customer != null)
        {
            String pinyin = PinYinMatch.getPinyin(customer.getName());
            char first;
            if (!TextUtils.isEmpty(pinyin))
            {
                first = pinyin.toUpperCase().charAt(0);
            }
            else
            {
                first = defaultLetter;
            }

            letter = first;
            if (first < 'A')
            {
                letter = defaultLetter;
            }

            if (letter > 'Z')
            {
                letter = defaultLetter;
            }
        }

        return letter;
    }

    // 91 is the sort key used for customers without a letter
    public static String indexToLetter(long index)
    {
        return index == 91L ? "*" : String.valueOf((char)((int)index));
    }

    @Override
    public Comparator<CustomerManageDefine_Customer> getComparator()
    {
        return CustomerManageDefine.CUSTOMER_COMPARATOR;
    }

    @Override
    public long getSortKey(CustomerManageDefine_Customer customer)
    {
        // Example: 'L' gives -76, and '*' (char code 42) gives -42, which is replaced with -91,
        // below the -90 that 'Z' gives.
        long key = -getSortLetter(customer);
        if (key == -42L)
        {
            key = -91L;
        }

        return key;
    }

    @Override
    public String getSectionTitle(long key)
    {
        // Example: key -76 gives "L", and -91 gives "*".
        return indexToLetter(Math.abs(key));
    }
}
