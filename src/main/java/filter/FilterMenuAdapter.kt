/*
 * Supplies the rows of a filter popup list, one text row per FilterItem. Each row's title gets a
 * click listener that carries the row position and this adapter, so the handler can read the
 * chosen item, dismiss the popup and find the fragment tagged myTag.
 */
package filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListPopupWindow
import com.zentebex.joy.joymob.R

class FilterMenuAdapter(context: Context, list: List<FilterItem>, popupWindow: ListPopupWindow, myTag: String): BaseAdapter() {
    var items: List<FilterItem> = list
    val myTag = myTag
    val context = context
    val popupWindow = popupWindow

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    /**
     * Every row reports id 0.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * Rows are recycled: a view is inflated only when none is passed in, and its FilterViewHolder
     * is kept in the view's tag for reuse.
     */
    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
        val holder:FilterViewHolder
        var convertView= view
        if (convertView==null){
            convertView = inflater.inflate(R.layout.filter_adapter_layout,null)
            holder= FilterViewHolder(convertView)
            convertView.tag =holder
        }else{
            holder= convertView.getTag() as FilterViewHolder
        }
        holder.titleText.text = items[position].name
        holder.titleText.setOnClickListener(ItemClickListener(position,0,this))
        return convertView
    }
}
