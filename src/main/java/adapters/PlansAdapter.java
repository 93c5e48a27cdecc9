/*
 * Shows each subscription plan as a card from item_plan, filling its name, price, duration and
 * description text views straight from the Plan getters. setPlans swaps the list and redraws;
 * tapping any card starts the Payment activity from the card's own context.
 */
package adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradaza.R;
import com.dradaza.ui.payment.Payment;

import java.util.ArrayList;
import java.util.List;

import manager.SettingsManager;
import plans.Plan;

/**
 * The subscription plans as cards (name, price, duration, description); tapping one opens the payment screen.
 */
public class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.PlanViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setPlans; after that it is the caller's list
     * itself, not a copy, and it must not be null since getItemCount calls size on it.
     */
    private List<Plan> plans = new ArrayList<>();

    /**
     * Shows the given plans. The settings manager is taken as the caller passes it; the cards need nothing from it.
     */
    public void setPlans(List<Plan> plans, SettingsManager settingsManager) {
        this.plans = plans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, since RecyclerView attaches the card itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan, parent, false);
        return new PlanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlanViewHolder holder, int position) {
        Plan plan = plans.get(position);
        holder.name.setText(plan.getName());
        holder.price.setText(plan.getPrice());
        holder.duration.setText(plan.getPackDuration());
        holder.description.setText(plan.getDescription());
        holder.itemView.setOnClickListener(v ->
                v.getContext().startActivity(new Intent(v.getContext(), Payment.class)));
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    /**
     * One plan card.
     */
    static class PlanViewHolder extends RecyclerView.ViewHolder {

        final TextView name;
        final TextView price;
        final TextView duration;
        final TextView description;

        /**
         * Looks up the four text views once per card, so binding a plan only sets text.
         */
        PlanViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.plan_name);
            price = itemView.findViewById(R.id.plan_price);
            duration = itemView.findViewById(R.id.plan_duration);
            description = itemView.findViewById(R.id.plan_description);
        }
    }
}
