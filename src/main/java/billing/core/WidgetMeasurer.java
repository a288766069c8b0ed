/*
 * Sizes a container's child widgets, first through the container's dependency graph and otherwise
 * by handing each unresolved child to the container's MeasureCallback and running the solver.
 * collectWrapWidgets must run before measureChildren. It fills the list of children whose
 * horizontal or vertical behaviour is 3 or 4, and measureChildren re-measures those with force
 * after its first solve. A re-measure that changes a width, height or baseline triggers another
 * solve, for at most two passes. One MeasureState is reused for every child, so it holds only the
 * latest widget's input and result.
 */
package billing.core;

import java.util.ArrayList;

import widgets.GuideWidget;
import widgets.HelperWidget;
import widgets.LayoutWidget;
import widgets.LayoutWidgetContainer;
import widgets.Side;
import widgets.VirtualWidget;

public final class WidgetMeasurer {
    /**
     * Holds the children found by the last collectWrapWidgets call, each at most once.
     * measureChildren only reads it, so a stale list stays in use until the next collection.
     */
    private final ArrayList wrapWidgets = new ArrayList();
    /**
     * The container given at construction. remeasureContainer solves this one, and its minimum
     * sizes seed the wrap bounds in measureChildren, even when another container is passed in.
     */
    private LayoutWidgetContainer container;
    /**
     * Shared scratch object: measureWidget overwrites its inputs before each callback and reads
     * its measured fields back afterwards.
     */
    private MeasureState measureState = new MeasureState();

    /**
     * Loads the widget's behaviours and current size into the shared state and lets the callback
     * measure. It then copies the measured width, height, baseline flag and baseline distance back
     * onto the widget. Returns true when the callback set measuredNeedsSolverPass.
     */
    private boolean measureWidget(MeasureCallback callback, LayoutWidget widget,
            boolean forceMeasure) {
        MeasureState state = measureState;
        state.horizontalBehaviour = widget.dimensionBehaviours[0];
        state.verticalBehaviour = widget.dimensionBehaviours[1];
        state.horizontalDimension = widget.getWidth();
        measureState.verticalDimension = widget.getHeight();
        MeasureState measureState2 = measureState;
        // Cleared first so that a true left by the previous widget is not returned for this one.
        measureState2.measuredNeedsSolverPass = false;
        measureState2.forceMeasure = forceMeasure;
        boolean horizontalWrapVisible = measureState2.horizontalBehaviour == 3;
        boolean verticalWrapVisible = measureState2.verticalBehaviour == 3;
        boolean horizontalDimensionRatio =
                (horizontalWrapVisible && widget.dimensionRatio > 0.0f) ? true : false;
        boolean verticalDimensionRatio =
                (verticalWrapVisible && widget.dimensionRatio > 0.0f) ? true : false;
        // A behaviour of 3 with a positive ratio and a resolved default of 4 is passed to the
        // callback as 1. For example, horizontal 3 with dimensionRatio 1.5 and
        // resolvedMatchConstraintDefaults[0] of 4 reaches the callback as horizontal 1. The
        // widget's own dimensionBehaviours stay unchanged.
        if (horizontalDimensionRatio && widget.resolvedMatchConstraintDefaults[0] == 4) {
            measureState2.horizontalBehaviour = 1;
        }
        if (verticalDimensionRatio && widget.resolvedMatchConstraintDefaults[1] == 4) {
            measureState2.verticalBehaviour = 1;
        }
        callback.measure(widget, measureState2);
        widget.setWidth(measureState.measuredWidth);
        widget.setHeight(measureState.measuredHeight);
        widget.setHasBaseline(measureState.measuredHasBaseline);
        widget.setBaselineDistance(measureState.measuredBaseline);
        measureState.forceMeasure = false;
        return measureState.measuredNeedsSolverPass;
    }

    public WidgetMeasurer(LayoutWidgetContainer constraintWidgetContainer) {
        this.container = constraintWidgetContainer;
    }

    // The minimum size is cleared while the new size is applied, then restored before solving.
    private void remeasureContainer(LayoutWidgetContainer constraintWidgetContainer,
            int widthMeasureSpec, int heightMeasureSpec) {
        // These hold the container's current minimum width and height, not padding.
        int widthPadding = constraintWidgetContainer.getMinWidth();
        int heightPadding = constraintWidgetContainer.getMinHeight();
        constraintWidgetContainer.setMinWidth(0);
        constraintWidgetContainer.setMinHeight(0);
        constraintWidgetContainer.setWidth(widthMeasureSpec);
        constraintWidgetContainer.setHeight(heightMeasureSpec);
        constraintWidgetContainer.setMinWidth(widthPadding);
        constraintWidgetContainer.setMinHeight(heightPadding);
        // Solves this.container rather than the argument.
        WidgetMeasurer.this.container.solveSystem();
    }

    /**
     * Rebuilds wrapWidgets from the children in order. A child joins when its horizontal behaviour
     * is 3 or 4, or else when its vertical one is, so a child matching both axes is added once.
     * With no children the list ends empty.
     */
    public final void collectWrapWidgets(LayoutWidgetContainer constraintWidgetContainer) {
        this.wrapWidgets.clear();
        int countWidgetToSolve = constraintWidgetContainer.children.size();
        for (int i = 0; i < countWidgetToSolve; i++) {
            LayoutWidget widget = (LayoutWidget) constraintWidgetContainer.children.get(i);
            int horizontal = widget.dimensionBehaviours[0];
            if (horizontal == 3 || horizontal == 4) {
                this.wrapWidgets.add(widget);
            } else {
                int vertical = widget.dimensionBehaviours[1];
                if (vertical == 3 || vertical == 4) {
                    this.wrapWidgets.add(widget);
                }
            }
        }
        // Marks the container's dependency graph invalid after every collection, even when the
        // list is empty.
        constraintWidgetContainer.dependencyGraph.invalidateGraph();
    }

    public final void measureChildren(LayoutWidgetContainer constraintWidgetContainer, int optimizationFlags,
            int widthMode, int widthSize, int heightMode, int heightSize) {
        MeasureCallback callback = constraintWidgetContainer.getMeasurer();
        int countWidgetToSolve = constraintWidgetContainer.children.size();
        // Taken before the direct path can resize the container. Every solve in the fallback
        // passes these sizes back.
        int prevWidth = constraintWidgetContainer.getWidth();
        int prevHeight = constraintWidgetContainer.getHeight();
        // Bit 0x80 sets optimizeWrap, and either 0x80 or 0x40 lets the direct path be considered.
        // Flags 0x40 give optimizeWrap false and goodA true; flags 0 give both false.
        boolean optimizeWrap = (optimizationFlags & 0x80) == 128;
        boolean goodA = optimizeWrap || (optimizationFlags & 0x40) == 64;
        // Any child in a horizontal or vertical chain, or any GuideWidget, turns the direct path
        // off.
        if (goodA) {
            for (int i = 0; i < countWidgetToSolve; i++) {
                LayoutWidget widget = (LayoutWidget) constraintWidgetContainer.children.get(i);
                boolean horizontalMatchConstraints =
                        widget.dimensionBehaviours[0] == 3;
                boolean verticalMatchConstraints =
                        widget.dimensionBehaviours[1] == 3;
                boolean ratio = horizontalMatchConstraints && verticalMatchConstraints && widget.dimensionRatio > 0.0f;
                if ((widget.isInHorizontalChain() && ratio)
                        || (widget.isInVerticalChain() && ratio)
                        || widget instanceof GuideWidget
                        || widget.isInHorizontalChain()
                        || widget.isInVerticalChain()) {
                    goodA = false;
                    break;
                }
            }
        }
        boolean optimizations;
        int computations;
        // Direct measurement is tried when both modes are 1073741824 or the 0x80 flag is set.
        if (goodA && (widthMode == 1073741824 && heightMode == 1073741824 || optimizeWrap)) {
            // Requested sizes are capped at the container's maximums, so maxWidth 500 with
            // widthSize 800 gives 500. An axis is resized, and the graph invalidated, only when
            // its mode is 1073741824 and the size actually differs.
            int widthPadding = Math.min(constraintWidgetContainer.getMaxWidth(), widthSize);
            int heightPadding = Math.min(constraintWidgetContainer.getMaxHeight(), heightSize);
            if (widthMode == 1073741824 && constraintWidgetContainer.getWidth() != widthPadding) {
                constraintWidgetContainer.setWidth(widthPadding);
                constraintWidgetContainer.dependencyGraph.invalidateGraph();
            }
            if (heightMode == 1073741824 && constraintWidgetContainer.getHeight() != heightPadding) {
                constraintWidgetContainer.setHeight(heightPadding);
                constraintWidgetContainer.dependencyGraph.invalidateGraph();
            }
            // When both axes are 1073741824, one directMeasure call covers them and counts as 2
            // computations.
            if (widthMode == 1073741824 && heightMode == 1073741824) {
                optimizations = constraintWidgetContainer.dependencyGraph.directMeasure(optimizeWrap);
                computations = 2;
            } else {
                // The graph is built once, then each axis whose mode is 1073741824 is measured by
                // orientation, 0 for width and 1 for height. With width not exact, optimizations
                // starts true so the height result alone decides it. Width exact and height not
                // gives computations 1; neither exact gives true with computations 0.
                constraintWidgetContainer.dependencyGraph.buildGraph();
                if (widthMode == 1073741824) {
                    optimizations = constraintWidgetContainer.dependencyGraph.directMeasureWithOrientation(0, optimizeWrap);
                    computations = 1;
                } else {
                    optimizations = true;
                    computations = 0;
                }
                if (heightMode == 1073741824) {
                    optimizations &= constraintWidgetContainer.dependencyGraph.directMeasureWithOrientation(1, optimizeWrap);
                    computations++;
                }
            }
            // Direct results are applied only when every attempted orientation succeeded.
            if (optimizations) {
                constraintWidgetContainer.applyDirectMeasure(widthMode == 1073741824,
                        heightMode == 1073741824);
            }
        } else {
            optimizations = false;
            computations = 0;
        }
        // The fallback runs unless direct measurement succeeded on both axes. Success on one axis
        // (computations 1), or on none, still measures the children and solves.
        if (!optimizations || computations != 2) {
            if (countWidgetToSolve > 0) {
                int childCount = constraintWidgetContainer.children.size();
                MeasureCallback childCallback = constraintWidgetContainer.getMeasurer();
                for (int i = 0; i < childCount; i++) {
                    LayoutWidget widget = (LayoutWidget) constraintWidgetContainer.children.get(i);
                    // Skips VirtualWidget children, children already resolved in both directions,
                    // and children whose two behaviours are both 3 with defaults other than 1.
                    if (!(widget instanceof VirtualWidget)
                            && (!widget.horizontalRun.dimension.resolved || !widget.verticalRun.dimension.resolved)) {
                        int horizontalBehaviour = widget.getDimensionBehaviour(0);
                        int verticalBehaviour = widget.getDimensionBehaviour(1);
                        boolean horizontalInvisible = (horizontalBehaviour == 3)
                                && (widget.matchConstraintDefaultWidth != 1);
                        boolean verticalInvisible = (verticalBehaviour == 3)
                                && (widget.matchConstraintDefaultHeight != 1);
                        if (!(horizontalInvisible && verticalInvisible)) {
                            measureWidget(childCallback, widget, false);
                        }
                    }
                }
                // endMeasure is called once, after the loop, and only when the container has
                // children.
                childCallback.endMeasure();
            }
            // Restored at the end of the fallback.
            int savedOptimizationLevel = constraintWidgetContainer.getOptimizationLevel();
            ArrayList wrapWidgets = this.wrapWidgets;
            // Uses the list from the last collectWrapWidgets call. If it is empty, only the single
            // solve below runs.
            int countSolveWrapWidgets = wrapWidgets.size();
            if (countWidgetToSolve > 0) {
                // The first solve uses the size the container had on entry to measureChildren, not
                // a size set by the direct path.
                remeasureContainer(constraintWidgetContainer, prevWidth, prevHeight);
            }
            if (countSolveWrapWidgets > 0) {
                // On an axis whose container behaviour is 2, the bound grows to cover a resized
                // widget's far edge plus its margin. It starts as the larger of the container's
                // current size and the constructor container's minimum.
                boolean containerWrapWidth = constraintWidgetContainer.dimensionBehaviours[0] == 2;
                boolean containerWrapHeight = constraintWidgetContainer.dimensionBehaviours[1] == 2;
                int minWidth = Math.max(constraintWidgetContainer.getWidth(), WidgetMeasurer.this.container.getMinWidth());
                int minHeight = Math.max(constraintWidgetContainer.getHeight(),
                        WidgetMeasurer.this.container.getMinHeight());
                boolean needSolverPass = false;
                // This first loop only touches GuideWidget entries, measured with force. Example:
                // with wrap width on, width 100 becomes 120, the right edge is 220 with margin 8,
                // and the bound is 200. minWidth then becomes 228 and a solve is requested.
                for (int i = 0; i < countSolveWrapWidgets; i++) {
                    LayoutWidget widget = (LayoutWidget) wrapWidgets.get(i);
                    if (widget instanceof GuideWidget) {
                        int preWidth = widget.getWidth();
                        int preHeight = widget.getHeight();
                        boolean planProcessed = needSolverPass | measureWidget(callback, widget, true);
                        int measuredWidth = widget.getWidth();
                        int measuredHeight = widget.getHeight();
                        if (measuredWidth != preWidth) {
                            widget.setWidth(measuredWidth);
                            if (containerWrapWidth && widget.getRight() > minWidth) {
                                int right = widget.getRight();
                                minWidth = Math.max(minWidth, widget.getAnchor(Side.RIGHT).getMargin() + right);
                            }
                            planProcessed = true;
                        }
                        if (measuredHeight != preHeight) {
                            widget.setHeight(measuredHeight);
                            if (containerWrapHeight && widget.getBottom() > minHeight) {
                                int bottom = widget.getBottom();
                                minHeight = Math.max(minHeight, widget.getAnchor(Side.BOTTOM).getMargin() + bottom);
                            }
                            planProcessed = true;
                        }
                        needSolverPass = planProcessed;
                    }
                }
                // Runs two passes over the remaining wrap widgets. The filter keeps only entries
                // that are not HelperWidget, VirtualWidget or GuideWidget, whose visibility is not
                // 8, and that are unresolved on some axis. After a pass with any change, the
                // container is solved again and the flag cleared, so the second pass measures
                // against the first pass's layout.
                for (int pass = 0; pass < 2; pass++) {
                    for (int i = 0; i < countSolveWrapWidgets; i++) {
                        LayoutWidget widget = (LayoutWidget) wrapWidgets.get(i);
                        if ((!(widget instanceof HelperWidget)
                                || widget instanceof GuideWidget)
                                && !(widget instanceof VirtualWidget)
                                && widget.getVisibility() != 8
                                && (!widget.horizontalRun.dimension.resolved || !widget.verticalRun.dimension.resolved)
                                && !(widget instanceof GuideWidget)) {
                            int widthInWrapContent = widget.getWidth();
                            int heightInWrapContent = widget.getHeight();
                            // Recorded before measuring, because a moved baseline distance on a
                            // widget with a baseline requests a new solve even when its size stays
                            // the same.
                            int baselineInWrapContent = widget.getBaselineDistance();
                            needSolverPass |= measureWidget(callback, widget, true);
                            int widthAfterMeasure = widget.getWidth();
                            int heightAfterMeasure = widget.getHeight();
                            if (widthAfterMeasure != widthInWrapContent) {
                                widget.setWidth(widthAfterMeasure);
                                if (containerWrapWidth && widget.getRight() > minWidth) {
                                    int right = widget.getRight();
                                    minWidth = Math.max(minWidth, widget.getAnchor(Side.RIGHT).getMargin() + right);
                                }
                                needSolverPass = true;
                            }
                            if (heightAfterMeasure != heightInWrapContent) {
                                widget.setHeight(heightAfterMeasure);
                                if (containerWrapHeight && widget.getBottom() > minHeight) {
                                    int bottom = widget.getBottom();
                                    minHeight = Math.max(minHeight, widget.getAnchor(Side.BOTTOM).getMargin() + bottom);
                                }
                                needSolverPass = true;
                            }
                            if (widget.hasBaseline()
                                    && baselineInWrapContent
                                            != widget.getBaselineDistance()) {
                                needSolverPass = true;
                            }
                        }
                    }
                    if (needSolverPass) {
                        remeasureContainer(constraintWidgetContainer, prevWidth, prevHeight);
                        needSolverPass = false;
                    }
                }
                if (needSolverPass) {
                    remeasureContainer(constraintWidgetContainer, prevWidth, prevHeight);
                    boolean resized = false;
                    if (constraintWidgetContainer.getWidth() < minWidth) {
                        constraintWidgetContainer.setWidth(minWidth);
                        resized = true;
                    }
                    if (constraintWidgetContainer.getHeight() < minHeight) {
                        constraintWidgetContainer.setHeight(minHeight);
                        resized = true;
                    }
                    if (resized) {
                        remeasureContainer(constraintWidgetContainer, prevWidth, prevHeight);
                    }
                }
            }
            // Restores the level saved before the first solve.
            constraintWidgetContainer.setOptimizationLevel(savedOptimizationLevel);
        }
    }
}
