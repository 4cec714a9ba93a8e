/*
 * Resolves the position of a barrier-style ChatFilter widget from the anchors of the widgets it
 * references. prepareChain must run first: it sets the anchor type from barrierType, links each
 * counted referenced anchor with this rule's start anchor, and registers the widget's own run
 * start and end as dependencies of start. applyChain then resolves start to the smallest or
 * largest referenced value plus the margin, and finishChain copies the result into the widget's x
 * or y.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainSolverRule extends ConstraintRule {
    public ChainSolverRule(ConstraintWidget constraintWidget) {
        super(constraintWidget);
    }

    public final void addDependency(ResolutionAnchor resolutionAnchor) {
        // Two-way link: start lists the given anchor among its dependencies, and the anchor lists
        // start among its targets.
        ResolutionAnchor start = this.start;
        start.dependencies.add(resolutionAnchor);
        resolutionAnchor.targets.add(start);
    }

    @Override
    public final void applyChain(Observer observer) {
        ChatFilter chatFilter = (ChatFilter) this.widget;
        int barrierType = chatFilter.barrierType;
        ResolutionAnchor resolutionAnchor = this.start;
        // Filled by prepareChain; the loop scans it for its smallest and largest values.
        ArrayList targets = resolutionAnchor.targets;
        int size = targets.size();
        int max = 0;
        // min uses -1 to mean not set yet, so with no targets the result is -1 plus margin for
        // types 0 and 2, or 0 plus margin otherwise.
        int min = -1;
        for (int index = 0; index < size; index++) {
            int value = ((ResolutionAnchor) targets.get(index)).value;
            if (min == -1 || value < min) {
                min = value;
            }
            if (max < value) {
                max = value;
            }
        }
        // Types 0 and 2 take the smallest value, and every other type takes the largest. Example:
        // values 10, 40 and 25 with margin 5 give 15 for type 0 and 45 for type 1.
        if (barrierType != 0 && barrierType != 2) {
            resolutionAnchor.resolve(max + chatFilter.margin);
            return;
        }
        resolutionAnchor.resolve(min + chatFilter.margin);
    }

    @Override
    public final void finishChain() {
        ConstraintWidget constraintWidget = this.widget;
        if (constraintWidget instanceof ChatFilter) {
            int barrierType = ((ChatFilter) constraintWidget).barrierType;
            ResolutionAnchor resolutionAnchor = this.start;
            // Types 0 and 1 are the horizontal ones and write x; every other type writes y.
            if (barrierType != 0 && barrierType != 1) {
                constraintWidget.y = resolutionAnchor.value;
            } else {
                constraintWidget.x = resolutionAnchor.value;
            }
        }
    }

    @Override
    public final boolean isResolved() {
        // Always false, so this rule never reports itself as resolved.
        return false;
    }

    @Override
    public final void prepareChain() {
        ConstraintWidget constraintWidget = this.widget;
        if (constraintWidget instanceof ChatFilter) {
            ResolutionAnchor resolutionAnchor = this.start;
            // Set before the type checks, so it is true even for a barrierType outside 0 to 3,
            // where nothing else is wired.
            resolutionAnchor.delegated = true;
            ArrayList targets = resolutionAnchor.targets;
            ChatFilter chatFilter = (ChatFilter) constraintWidget;
            int barrierType = chatFilter.barrierType;
            boolean allowsGoneWidget = chatFilter.allowsGoneWidget;
            int index = 0;
            if (barrierType == 0) {
                resolutionAnchor.type = 4;
                while (index < chatFilter.widgetCount) {
                    ConstraintWidget refWidget = chatFilter.widgets[index];
                    // Referenced widgets with visibility 8, Android's GONE value, are skipped
                    // unless allowsGoneWidget is set; the other three branches use the same rule.
                    if (allowsGoneWidget || refWidget.visibility != 8) {
                        // Type 0 follows the referenced horizontal starts, type 1 horizontal ends,
                        // type 2 vertical starts and type 3 vertical ends.
                        ResolutionAnchor target = refWidget.horizontalRun.start;
                        // Registering start with each referenced anchor and adding that anchor to
                        // targets links them both ways, and applyChain reads its values from
                        // targets.
                        target.dependencies.add(resolutionAnchor);
                        targets.add(target);
                    }
                    index++;
                }
                addDependency(this.widget.horizontalRun.start);
                addDependency(this.widget.horizontalRun.end);
            } else if (barrierType != 1) {
                if (barrierType == 2) {
                    resolutionAnchor.type = 6;
                    while (index < chatFilter.widgetCount) {
                        ConstraintWidget refWidget = chatFilter.widgets[index];
                        if (allowsGoneWidget || refWidget.visibility != 8) {
                            ResolutionAnchor target = refWidget.verticalRun.start;
                            target.dependencies.add(resolutionAnchor);
                            targets.add(target);
                        }
                        index++;
                    }
                    addDependency(this.widget.verticalRun.start);
                    addDependency(this.widget.verticalRun.end);
                } else if (barrierType == 3) {
                    resolutionAnchor.type = 7;
                    while (index < chatFilter.widgetCount) {
                        ConstraintWidget refWidget = chatFilter.widgets[index];
                        if (allowsGoneWidget || refWidget.visibility != 8) {
                            ResolutionAnchor target = refWidget.verticalRun.end;
                            target.dependencies.add(resolutionAnchor);
                            targets.add(target);
                        }
                        index++;
                    }
                    addDependency(this.widget.verticalRun.start);
                    addDependency(this.widget.verticalRun.end);
                }
            } else {
                resolutionAnchor.type = 5;
                while (index < chatFilter.widgetCount) {
                    ConstraintWidget refWidget = chatFilter.widgets[index];
                    if (allowsGoneWidget || refWidget.visibility != 8) {
                        ResolutionAnchor target = refWidget.horizontalRun.end;
                        target.dependencies.add(resolutionAnchor);
                        targets.add(target);
                    }
                    index++;
                }
                addDependency(this.widget.horizontalRun.start);
                addDependency(this.widget.horizontalRun.end);
            }
        }
    }

    @Override
    public final void reset() {
        this.runGroup = null;
        this.start.clear();
    }
}
